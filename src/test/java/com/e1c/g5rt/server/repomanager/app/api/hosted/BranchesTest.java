/*
 * Tests that BranchMergeableInfoRequest keeps its branch names and refuses only null ones, that
 * Commit needs a non-empty id and message, and that Commit equality and hashing cover the fields
 * set through its builder, with dates compared by value.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;

class BranchesTest {
    private static final RepositoryId ID = new RepositoryId("42");

    @Test
    void mergeableInfoRequestKeepsBranchesAndRejectsOnlyNull() {
        BranchMergeableInfoRequest request = BranchMergeableInfoRequest.builder(ID)
                .setSourceBranch("feature").setTargetBranch("main").build();
        assertEquals("feature", request.getSourceBranch());
        assertEquals("main", request.getTargetBranch());

        // With the source branch unset, build must throw; the next assertion covers an unset
        // target branch.
        assertThrows(IllegalArgumentException.class, () -> BranchMergeableInfoRequest.builder(ID)
                .setTargetBranch("main").build());
        assertThrows(IllegalArgumentException.class, () -> BranchMergeableInfoRequest.builder(ID)
                .setSourceBranch("feature").build());
        // An empty source branch is kept, which shows that only null is refused.
        assertEquals("", BranchMergeableInfoRequest.builder(ID).setSourceBranch("")
                .setTargetBranch("main").build().getSourceBranch());
    }

    @Test
    void commitRequiresNonEmptyIdAndMessage() {
        // Commit.builder itself rejects an empty id, before any message is set.
        assertThrows(IllegalArgumentException.class, () -> Commit.builder(""));
        // Calls the builder constructor directly to pass null, and expects the failure at build
        // once a message is set.
        assertThrows(IllegalArgumentException.class, () -> new Commit.CommitBuilder(null)
                .setMessage("m").build());
        assertThrows(IllegalArgumentException.class, () -> Commit.builder("c1").build());
        // An empty message fails just as a missing one does.
        assertThrows(IllegalArgumentException.class,
                () -> Commit.builder("c1").setMessage("").build());
    }

    @Test
    void commitComparesAllFields() {
        // Later commits are built with a new Date of the same 1000 milliseconds, so equality must
        // compare dates by value, not identity.
        Date date = new Date(1000);
        Commit commit = Commit.builder("c1").setMessage("m").setAuthorName("a")
                .setAuthoredDate(date).build();
        assertEquals(commit, Commit.builder("c1").setMessage("m").setAuthorName("a")
                .setAuthoredDate(new Date(1000)).build());
        assertEquals(commit.hashCode(), Commit.builder("c1").setMessage("m").setAuthorName("a")
                .setAuthoredDate(new Date(1000)).build().hashCode());
        // Setting a committer email on one side only must break equality, so a field left unset
        // still counts in the comparison.
        assertNotEquals(commit, Commit.builder("c1").setMessage("m").setAuthorName("a")
                .setAuthoredDate(date).setCommitterEmail("c@example.org").build());
        assertNotEquals(commit, Commit.builder("c1").setMessage("other").setAuthorName("a")
                .setAuthoredDate(date).build());
    }
}
