/*
 * Walks through the request types in order: it builds hosted-repository requests from one
 * RepositoryId, an upload request from an empty HostedRepository, and secret requests, printing
 * each through its toString. It then shows two failure paths: a builder rejecting an empty
 * repository name, and a not-found exception whose message comes from a supplier.
 */
import com.e1c.g5rt.server.repomanager.app.api.hosted.BranchMergeableInfoRequest;
import com.e1c.g5rt.server.repomanager.app.api.hosted.DeployKeyAddRequest;
import com.e1c.g5rt.server.repomanager.app.api.hosted.HostedApiNotFoundException;
import com.e1c.g5rt.server.repomanager.app.api.hosted.RepositoryCreateRequest;
import com.e1c.g5rt.server.repomanager.app.api.hosted.RepositoryId;
import com.e1c.g5rt.server.repomanager.app.api.remote.RemoteUploadRequest;
import com.e1c.g5rt.server.repomanager.app.api.secret.CryptoAlgorithm;
import com.e1c.g5rt.server.repomanager.app.api.secret.KeyGenerateRequest;
import com.e1c.g5rt.server.repomanager.app.api.secret.SecretEncryptRequest;
import com.e1c.g5rt.server.repomanager.domain.HostedRepository;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Builds the requests a caller hands to the service interfaces and prints them.
 */
public class RepositoryApiExample {
    public static void main(String[] args) {
        // One id is shared by the three hosted requests below, and each builder takes it up front
        // rather than through a setter.
        RepositoryId id = new RepositoryId("42");
        System.out.println(RepositoryCreateRequest.builder(id)
                .setRepositoryName("demo").setInitialBranch("main").build());
        System.out.println(DeployKeyAddRequest.builder(id)
                .setTitle("ci").setKey("ssh-ed25519 AAAA").build());
        System.out.println(BranchMergeableInfoRequest.builder(id)
                .setSourceBranch("feature").setTargetBranch("main").build());

        // The shown HostedRepository builder has no setters, so this repository carries no data of
        // its own.
        HostedRepository repository = new HostedRepository.HostedRepositoryBuilder().build();
        // The project is an in-memory stream of three bytes, so no file is needed to build the
        // request.
        System.out.println(RemoteUploadRequest.builder(repository)
                .setAuthorEmail("dev@example.org").setAuthorName("Dev")
                .setBranch("main").setCommitMessage("Initial upload")
                .setFilesToCommit(List.of("src/App.java"))
                .setProject(new ByteArrayInputStream(new byte[] {1, 2, 3}))
                .build());

        System.out.println(KeyGenerateRequest.defaults());
        System.out.println(SecretEncryptRequest.builder()
                .setSecret("password".getBytes(StandardCharsets.UTF_8))
                .setAlgorithm(CryptoAlgorithm.RSA).build());
        System.out.println("findByName(\"rsa\") = " + CryptoAlgorithm.findByName("rsa"));

        try {
            // The result is discarded because only the exception matters; if build accepts the
            // empty name, nothing is printed for this case.
            RepositoryCreateRequest.builder(id).setRepositoryName("").setInitialBranch("main").build();
        } catch (IllegalArgumentException e) {
            System.out.println("Rejected: " + e.getMessage());
        }
        // The message is passed as a supplier; per the tests, getLocalizedMessage calls it again
        // while getMessage keeps the text taken at construction.
        HostedApiNotFoundException notFound = new HostedApiNotFoundException(
                () -> "Repository " + id.getId() + " not found");
        System.out.println("Not found: " + notFound.getLocalizedMessage());
    }
}
