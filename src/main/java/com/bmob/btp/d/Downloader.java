package com.bmob.btp.d;

/**
 * Downloader a download handler writes through.
 */
public final class Downloader {
}
