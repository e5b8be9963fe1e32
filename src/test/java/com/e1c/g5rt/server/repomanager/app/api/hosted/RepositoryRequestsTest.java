/*
 * Tests for the hosted-repository value types, each built through a builder seeded with one
 * repository id. It checks that a create request keeps its id, name and initial branch, and that
 * build() throws IllegalArgumentException for an empty name or branch. It also checks that a URL
 * left unset on repository info reads back as Optional.empty(), and that an archive download
 * request cannot be built without a reference.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class RepositoryRequestsTest {
    /**
     * One id reused by every builder in this class, so getRepositoryId can be compared against it
     * directly.
     */
    private static final RepositoryId ID = new RepositoryId("42");

    @Test
    void createRequestKeepsItsFieldsAndRejectsEmptyNameOrBranch() {
        RepositoryCreateRequest request = RepositoryCreateRequest.builder(ID)
                .setRepositoryName("demo").setInitialBranch("main").build();
        assertEquals(ID, request.getRepositoryId());
        assertEquals("demo", request.getRepositoryName());
        assertEquals("main", request.getInitialBranch());

        assertThrows(IllegalArgumentException.class, () -> RepositoryCreateRequest.builder(ID)
                .setRepositoryName("").setInitialBranch("main").build());
        assertThrows(IllegalArgumentException.class, () -> RepositoryCreateRequest.builder(ID)
                .setRepositoryName("demo").setInitialBranch("").build());
    }

    @Test
    void repositoryInfoGivesEmptyForUnsetUrl() {
        // Only the SSH URL is set here, so the HTTP getter shows how a missing value comes back:
        // as an empty Optional, not null.
        RepositoryInfo info = RepositoryInfo.builder(ID).setIid("7")
                .setSshUrlToRepo("git@host:demo.git").build();
        assertEquals(Optional.empty(), info.getHttpUrlToRepo());
        assertEquals(Optional.of("git@host:demo.git"), info.getSshUrlToRepo());
    }

    @Test
    void archiveDownloadRequiresReference() {
        assertThrows(IllegalArgumentException.class,
                () -> RepositoryArchiveDownloadRequest.builder(ID).build());
        assertEquals("v1", RepositoryArchiveDownloadRequest.builder(ID).setReference("v1").build()
                .getReference());
    }
}
