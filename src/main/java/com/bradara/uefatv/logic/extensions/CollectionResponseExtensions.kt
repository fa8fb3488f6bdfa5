/*
 * Merges a newly fetched page into an existing CollectionResponse, either by appending items to
 * one bucket (horizontal) or by appending heroes and buckets to the response (vertical); both
 * return a new response and leave the receiver as it was.
 */
package com.bradara.uefatv.logic.extensions

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse

fun CollectionResponse.mergeHorizontalPagination(newResponse: CollectionResponse): CollectionResponse {
    val newBucket = newResponse.buckets.getOrNull(0)
    val oldBucket = this.buckets.firstOrNull {
        it.bucketId == newBucket?.bucketId
    }

    // Only the first bucket of newResponse is used, matched to an old bucket by bucketId; if
    // either is missing the receiver comes back unchanged.
    if (newBucket == null || oldBucket == null) {
        return this
    }

    val oldBucketIndex = this.buckets.indexOf(oldBucket)
    val updatedBuckets = this.buckets.toMutableList().apply {
        remove(oldBucket)
    }

    val bucket = oldBucket.copy(
        page = newBucket.page,
        totalResults = newBucket.totalResults,
        resultsPerPage = newBucket.resultsPerPage,
        totalPages = newBucket.totalPages,
        contentList = (oldBucket.contentList.toMutableList()).apply { addAll(newBucket.contentList) }.toList()
    )

    // copy() is given no selectedPosition, so it is carried over from the old bucket here.
    bucket.selectedPosition = oldBucket.selectedPosition

    // Reinserting at the old index keeps bucket order, e.g. with [A, B, C] a new page for B leaves
    // B at index 1 with its old items followed by the new ones.
    updatedBuckets.add(oldBucketIndex, bucket)

    return this.copy(
        buckets = updatedBuckets.toList()
    )
}

/**
 * Page counters come from newResponse. Heroes are deduplicated by heroId and buckets by bucketId,
 * keeping the first occurrence, so a page fetched again adds nothing twice.
 */
fun CollectionResponse.mergeVerticalPagination(newResponse: CollectionResponse): CollectionResponse {
    return this.copy(
        page = newResponse.page,
        totalResults = newResponse.totalResults,
        resultsPerPage = newResponse.resultsPerPage,
        totalPages = newResponse.totalPages,
        heroes = (this.heroes.toMutableList()).apply { addAll(newResponse.heroes) }.toList().distinctBy { heroData -> heroData.heroId },
        buckets = (this.buckets.toMutableList()).apply { addAll(newResponse.buckets) }.toList().distinctBy { bucketData -> bucketData.bucketId }
    )
}
