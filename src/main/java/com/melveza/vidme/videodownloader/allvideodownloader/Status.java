/*
 * Declares Status as an empty public class, with no fields, constructors or methods.
 */
package com.melveza.vidme.videodownloader.allvideodownloader;

public class Status {}
