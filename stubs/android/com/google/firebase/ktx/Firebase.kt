package com.google.firebase.ktx

/**
 * Stand-in for firebase-common-ktx's Firebase object (the ktx artifacts are served by no registry
 * here): the receiver of the ktx extension properties.
 */
object Firebase
