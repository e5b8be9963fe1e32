/*
 * Tests the remote request builders: an upload request seeded with a shared Repository, an archive
 * download request that needs a reference, and a branch that needs a name and a commit. Each
 * failing case expects IllegalArgumentException from build(). The upload helper fills every other
 * required field, so each case changes only the part under check.
 */
package com.e1c.g5rt.server.repomanager.app.api.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.server.repomanager.domain.Repository;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class RemoteRequestsTest {
    private static final Repository REPOSITORY = new Repository();

    @Test
    void uploadRequestCopiesFilesToCommit() {
        // A mutable list, so adding to it after build() shows the request holds its own copy and
        // still sees only a.txt.
        List<String> files = new ArrayList<>(List.of("a.txt"));
        RemoteUploadRequest request = upload().setFilesToCommit(files).build();
        files.add("b.txt");
        assertEquals(List.of("a.txt"), request.getFilesToCommit());
    }

    @Test
    void uploadRequestRejectsMissingParts() {
        // An empty file list, an empty branch and a null project are each refused at build(), with
        // one missing part per call.
        assertThrows(IllegalArgumentException.class,
                () -> upload().setFilesToCommit(List.of()).build());
        assertThrows(IllegalArgumentException.class,
                () -> upload().setFilesToCommit(List.of("a.txt")).setBranch("").build());
        assertThrows(IllegalArgumentException.class,
                () -> upload().setFilesToCommit(List.of("a.txt")).setProject(null).build());
    }

    @Test
    void archiveDownloadRejectsNullReference() {
        assertThrows(IllegalArgumentException.class,
                () -> RemoteArchiveDownloadRequest.builder(REPOSITORY).build());
        assertEquals("main", RemoteArchiveDownloadRequest.builder(REPOSITORY).setReference("main")
                .build().getReference());
    }

    @Test
    void branchRequiresNameAndCommit() {
        Commit commit = Commit.builder("c1").build();
        assertThrows(IllegalArgumentException.class,
                () -> Branch.builder("").setCommit(commit).build());
        assertThrows(IllegalArgumentException.class, () -> Branch.builder("main").build());
        assertEquals(commit, Branch.builder("main").setCommit(commit).build().getCommit());
    }

    /**
     * Returns a builder with author, branch, commit message and a one-byte project stream already
     * set, lacking only the files to commit.
     */
    private static RemoteUploadRequest.RemoteUploadRequestBuilder upload() {
        return RemoteUploadRequest.builder(REPOSITORY).setAuthorEmail("dev@example.org")
                .setAuthorName("Dev").setBranch("main").setCommitMessage("Upload")
                .setProject(new ByteArrayInputStream(new byte[] {1}));
    }
}
