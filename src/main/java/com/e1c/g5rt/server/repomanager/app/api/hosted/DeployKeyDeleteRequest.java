/*
 * Names one deploy key of one repository for removal, as passed to deleteDeployKey.
 * builder(repositoryId) checks the repository id, setDeployKeyId sets the key id, and build()
 * requires that id to be non-null before the private constructor copies both fields. Equality uses
 * both ids, so the same key id under two repositories gives two distinct requests.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import com.e1c.chassis.gears.base.GearsPreconditions;

import java.util.Objects;

public final class DeployKeyDeleteRequest {
    private final RepositoryId repositoryId;
    private final String deployKeyId;

    public static DeployKeyDeleteRequestBuilder builder(
            RepositoryId repositoryId) {
        GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
        return new DeployKeyDeleteRequestBuilder(repositoryId);
    }

    private DeployKeyDeleteRequest(DeployKeyDeleteRequestBuilder builder) {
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
        DeployKeyDeleteRequest that = (DeployKeyDeleteRequest) o;
        // Direct equals works on both fields because neither can be null after build(). The ids
        // compare as exact strings.
        return repositoryId.equals(that.repositoryId) && deployKeyId
                .equals(that.deployKeyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, deployKeyId);
    }

    @Override
    public String toString() {
        return "DeployKeyDeleteRequest{" + "repositoryId=" + repositoryId
                + ", deployKeyId='" + deployKeyId + '\'' + '}';
    }

    /**
     * The repository id sits in a final field set once by this private constructor, which is
     * reached only through builder().
     */
    public static final class DeployKeyDeleteRequestBuilder {
        private final RepositoryId repositoryId;
        private String deployKeyId;

        private DeployKeyDeleteRequestBuilder(RepositoryId repositoryId) {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            this.repositoryId = repositoryId;
        }

        public DeployKeyDeleteRequestBuilder setDeployKeyId(
                String deployKeyId) {
            this.deployKeyId = deployKeyId;
            return this;
        }

        /**
         * An empty deployKeyId is accepted; only a missing one fails. For example,
         * builder(id).build() without setDeployKeyId fails here.
         */
        public DeployKeyDeleteRequest build() {
            GearsPreconditions.checkArgument(repositoryId != null, "repositoryId must not be null");
            GearsPreconditions.checkArgument(deployKeyId != null, "deployKeyId must not be null");
            return new DeployKeyDeleteRequest(this);
        }
    }
}
