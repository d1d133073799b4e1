// Stand-in for Firebase ktx (not served here): the receiver of the Firebase.* extension properties.
package com.google.firebase.ktx

object Firebase
