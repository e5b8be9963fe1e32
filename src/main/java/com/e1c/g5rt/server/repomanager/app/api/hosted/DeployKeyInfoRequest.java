/*
 * Identifies one deploy key of one repository to look up, as passed to getDeployKey.
 * builder(repositoryId) checks the repository id, setDeployKeyId supplies the key id, and build()
 * requires it to be non-null. The private constructor then copies both values into final fields.
 * The type has the same shape as DeployKeyDeleteRequest, but an instance of one never equals an
 * instance of the other because equals compares classes.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class DeployKeyInfoRequest {
    private final RepositoryId repositoryId;
    private final String deployKeyId;

    public static DeployKeyInfoRequestBuilder builder(RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new DeployKeyInfoRequestBuilder(repositoryId);
    }

    private DeployKeyInfoRequest(DeployKeyInfoRequestBuilder builder) {
        this.repositoryId = builder.repositoryId;
        this.deployKeyId = builder.deployKeyId;
    }

    public RepositoryId getRepositoryId() {
        return repositoryId;
    }

    public String getDeployKeyId() {
        return deployKeyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployKeyInfoRequest that = (DeployKeyInfoRequest) o;
        // Both fields are non-null after build(), so direct equals calls are used. The comparison
        // is exact and case-sensitive.
        return repositoryId.equals(that.repositoryId) && deployKeyId
                .equals(that.deployKeyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, deployKeyId);
    }

    @Override
    public String toString() {
        return "DeployKeyInfoRequest{" + "repositoryId=" + repositoryId
                + ", deployKeyId='" + deployKeyId + '\'' + '}';
    }

    public static final class DeployKeyInfoRequestBuilder {
        private final RepositoryId repositoryId;
        private String deployKeyId;

        private DeployKeyInfoRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public DeployKeyInfoRequestBuilder setDeployKeyId(
                String deployKeyId) {
            this.deployKeyId = deployKeyId;
            return this;
        }

        /**
         * Only null is rejected, so an empty deployKeyId passes.
         */
        public DeployKeyInfoRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(deployKeyId != null, "keyId must not be null");
            return new DeployKeyInfoRequest(this);
        }
    }
}
