/*
 * Declares the reactive operations on a hosted repository: creating, updating, listing, archiving,
 * clearing and deleting repositories, and working with branches, deploy keys and webhooks. Each
 * method takes the Repository to act on plus a request value, mostly one of the builder-made
 * types. Operations that yield many items, such as repositories, branches, deploy keys, webhooks
 * and archive bytes, return a Reactor Flux. The rest return a Mono with one result, or a
 * Mono<Void> that signals only completion or error.
 */
package com.e1c.g5rt.server.repomanager.app.api.hosted;

import java.nio.ByteBuffer;

import com.e1c.g5rt.server.repomanager.domain.Repository;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface HostedRepositoryOperations {
    Mono<Void> archiveRepository(
            Repository repository,
            RepositoryArchiveRequest request);

    Mono<RepositoryInfo> updateRepository(
            Repository repository,
            RepositoryInfoRequest request);

    Flux<RepositoryInfo> listRepositories(
            Repository repository,
            RepositorySearchRequest request);

    Mono<RepositoryInfo> createRepository(
            Repository repository,
            RepositoryCreateRequest request);

    /**
     * Streams the archive as a sequence of ByteBuffer chunks rather than one buffer. A caller
     * joins the chunks in the order they arrive to get the whole archive.
     */
    Flux<ByteBuffer> downloadRepositoryArchive(
            Repository repository,
            RepositoryArchiveDownloadRequest request);

    Mono<Void> deleteRepository(
            Repository repository,
            RepositoryDeleteRequest request);

    Mono<BranchMergeableInfo> getBranchMergeableInfo(
            Repository repository,
            BranchMergeableInfoRequest request);

    Mono<Void> deleteBranch(
            Repository repository,
            BranchDeleteRequest request);

    /**
     * Takes a bare RepositoryId as its request, as clearRepository, listDeployKeys and
     * listWebhooks also do.
     */
    Flux<BranchInfo> listBranches(
            Repository repository,
            RepositoryId request);

    Mono<BranchInfo> getBranch(
            Repository repository,
            BranchRequest request);

    Mono<Void> createBranch(
            Repository repository,
            BranchCreateRequest request);

    Mono<Void> clearRepository(
            Repository repository,
            RepositoryId request);

    Mono<BranchInfo> findBranch(
            Repository repository,
            BranchByNameRequest request);

    Flux<DeployKey> listDeployKeys(
            Repository repository,
            RepositoryId request);

    Mono<DeployKey> getDeployKey(
            Repository repository,
            DeployKeyInfoRequest request);

    Mono<DeployKey> addDeployKey(
            Repository repository,
            DeployKeyAddRequest request);

    Mono<DeployKeyGenerateResponse> generateDeployKey(
            Repository repository,
            DeployKeyGenerateRequest request);

    Mono<Void> deleteDeployKey(
            Repository repository,
            DeployKeyDeleteRequest request);

    Flux<Webhook> listWebhooks(
            Repository repository,
            RepositoryId request);

    Mono<Webhook> getWebhook(
            Repository repository,
            WebhookRequest request);

    Mono<Void> deleteWebhook(
            Repository repository,
            WebhookDeleteRequest request);
}
