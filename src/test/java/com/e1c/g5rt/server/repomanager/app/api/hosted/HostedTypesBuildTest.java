/*
 * Tests the validation in the hosted request and description builders: request builders refuse
 * null but keep empty strings, BranchCreateRequest needs both a branch and a reference, and
 * BranchInfo and Webhook refuse empty values as well as null ones. The rejected helper wraps each
 * failing call in an IllegalArgumentException assertion.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class HostedTypesBuildTest {
    private static final RepositoryId ID = new RepositoryId("42");

    @Test
    void requestsRejectOnlyNullNames() {
        // Only the factory is called, so the null id must fail in builder itself rather than in
        // build.
        rejected(() -> RepositoryArchiveRequest.builder(null));
        assertEquals(ID, RepositoryArchiveRequest.builder(ID).build().getRepositoryId());

        // Each request type is checked twice: build with the string unset must fail, and an empty
        // string must come back unchanged.
        rejected(() -> BranchRequest.builder(ID).build());
        assertEquals("", BranchRequest.builder(ID).setBranch("").build().getBranch());
        rejected(() -> BranchByNameRequest.builder(ID).build());
        assertEquals("", BranchByNameRequest.builder(ID).setName("").build().getName());
        rejected(() -> BranchDeleteRequest.builder(ID).build());
        assertEquals("", BranchDeleteRequest.builder(ID).setBranch("").build().getBranch());
        rejected(() -> WebhookRequest.builder(ID).build());
        assertEquals("", WebhookRequest.builder(ID).setWebhookId("").build().getWebhookId());
        rejected(() -> WebhookDeleteRequest.builder(ID).build());
        assertEquals("", WebhookDeleteRequest.builder(ID).setWebhookId("").build()
                .getWebhookId());
    }

    @Test
    void branchCreateRequestNeedsBranchAndReference() {
        rejected(() -> BranchCreateRequest.builder(ID).setReference("main").build());
        rejected(() -> BranchCreateRequest.builder(ID).setBranch("feature").build());
        BranchCreateRequest request = BranchCreateRequest.builder(ID).setBranch("feature")
                .setReference("main").build();
        assertEquals("feature", request.getBranch());
        assertEquals("main", request.getReference());
    }

    @Test
    void branchInfoAndWebhookRejectEmptyValues() {
        Commit commit = Commit.builder("c1").setMessage("m").build();
        // An empty and a null branch name both fail even though builder accepted them, so the
        // failure comes from build.
        rejected(() -> BranchInfo.builder("").setCommit(commit).build());
        rejected(() -> BranchInfo.builder(null).setCommit(commit).build());
        // A name without a commit fails as well.
        rejected(() -> BranchInfo.builder("main").build());
        assertEquals(commit, BranchInfo.builder("main").setCommit(commit).build().getCommit());

        rejected(() -> Webhook.builder("").setUrl("http://localhost/hook").build());
        rejected(() -> Webhook.builder("1").setUrl("").build());
        // An unset URL is null and fails just as an empty one does.
        rejected(() -> Webhook.builder("1").build());
        assertEquals("http://localhost/hook", Webhook.builder("1").setUrl("http://localhost/hook")
                .build().getUrl());
    }

    /**
     * Shared by every case that must end in an IllegalArgumentException.
     */
    private static void rejected(Executable executable) {
        assertThrows(IllegalArgumentException.class, executable);
    }
}
