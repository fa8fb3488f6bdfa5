/*
 * Tests the CollectionResponse extensions that merge a further page into a cached response. bucket
 * builds a BucketData from an id, a page number and item ids, and ids reads those item ids back. A
 * horizontal merge appends one bucket's next page to that bucket, and a vertical merge adds only
 * the buckets and heroes not already cached.
 */
package com.bradara.uefatv.logic.extensions

import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionResponseExtensionsTest {

    private fun bucket(id: Int, page: Int, vararg items: Int) =
        BucketData(bucketId = id, page = page, contentList = items.map { CollectionItem(id = it) })

    private fun ids(bucket: BucketData) = bucket.contentList.map { it.id }

    @Test
    fun aNewBucketPageIsAppendedToItsBucketInPlace() {
        val cached = CollectionResponse(buckets = listOf(bucket(1, 1, 10), bucket(2, 1, 20, 21), bucket(3, 1, 30)))
        // A selection in the cached bucket, which the merge must keep.
        cached.buckets[1].selectedPosition = 1

        // The new page is for bucket 2 only, so buckets 1 and 3 must come through unchanged.
        val merged = cached.mergeHorizontalPagination(CollectionResponse(buckets = listOf(bucket(2, 2, 22))))

        assertEquals(listOf(1, 2, 3), merged.buckets.map { it.bucketId })
        assertEquals(listOf(20, 21, 22), ids(merged.buckets[1]))
        assertEquals(2, merged.buckets[1].page)
        assertEquals(1, merged.buckets[1].selectedPosition)
        // A page for a bucket not in the cache gives back the very same response object.
        assertSame(cached, cached.mergeHorizontalPagination(CollectionResponse(buckets = listOf(bucket(9, 2, 90)))))
    }

    @Test
    fun aSectionPageAddsOnlyNewBucketsAndHeroes() {
        val cached = CollectionResponse(heroes = listOf(HeroData(heroId = 1)), buckets = listOf(bucket(1, 1, 10)), page = 1)
        val next = CollectionResponse(heroes = listOf(HeroData(heroId = 1), HeroData(heroId = 2)),
            buckets = listOf(bucket(2, 1, 20)), page = 2, totalPages = 3)

        val merged = cached.mergeVerticalPagination(next)

        // Hero 1 is on both pages and is kept only once.
        assertEquals(listOf(1, 2), merged.heroes.map { it.heroId })
        assertEquals(listOf(1, 2), merged.buckets.map { it.bucketId })
        assertEquals(2, merged.page)
        assertEquals(3, merged.totalPages)
        // Merging the same page again adds no duplicate buckets.
        assertEquals(listOf(1, 2), merged.mergeVerticalPagination(next).buckets.map { it.bucketId })
    }
}
