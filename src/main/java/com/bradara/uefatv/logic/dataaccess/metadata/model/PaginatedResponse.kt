/*
 * Contract for paged responses; every paging counter is nullable.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

interface PaginatedResponse {
    val page: Int?
    val totalPages: Int?
    val totalResults: Int?
    val resultsPerPage: Int?
}
