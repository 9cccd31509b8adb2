/*
 * Kind of request; SYNC_ALL is its single value.
 */
package com.quasarix.monimopay.manager.data

enum class RequestType {
    SYNC_ALL,
}
