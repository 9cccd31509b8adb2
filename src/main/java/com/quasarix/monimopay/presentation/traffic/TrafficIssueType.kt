package com.quasarix.monimopay.presentation.traffic

// Transit card issue / change kind handed to the terms screen; value = the entry name.
enum class TrafficIssueType {
    IssuePre, IssuePost, ChangePre, ChangePost;

    val value: String get() = name
}
