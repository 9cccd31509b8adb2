package com.quasarix.util.android

// Replaces the item at [index]: in place on a mutable list (so a state list recomposes), as a copy otherwise.
@JvmName("updateInPlace")
fun <T> MutableList<T>.update(index: Int, item: T): MutableList<T> = apply { set(index, item) }

fun <T> List<T>.update(index: Int, item: T): List<T> = toMutableList().apply { set(index, item) }

// A copy without the item at [index] (a mutable list keeps its own removeAt).
fun <T> List<T>.removeAt(index: Int): List<T> = toMutableList().apply { removeAt(index) }

// A copy without the first occurrence of [item].
fun <T> List<T>.remove(item: T): List<T> = toMutableList().apply { remove(item) }
