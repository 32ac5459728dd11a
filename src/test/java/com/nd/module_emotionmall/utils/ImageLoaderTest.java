/*
 * Runs ImageLoader against a LocalServer: a URL is uncached at first, loading it returns a
 * 12-pixel-wide bitmap and leaves a cache file that exists, a path the server lacks loads as null,
 * and once the server is stopped the same URL still loads from the cached copy.
 */
package com.nd.module_emotionmall.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** ImageLoader downloads into Monet's disk cache and reads the cached copy back. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void loadBitmapCachesTheImageAndFindCachedFileFindsIt() throws Exception {
        LocalServer server = LocalServer.start(0);
        String url = server.getUrl() + "/images/placeholder.png";
        try {
            assertNull(ImageLoader.findCachedFile(url));
            assertEquals(12, ImageLoader.loadBitmap(url).getWidth());
            assertTrue(ImageLoader.findCachedFile(url).exists());
            assertNull(ImageLoader.loadBitmap(server.getUrl() + "/images/missing.png"));
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            server.stop();
        }
        // the server is gone: the cached copy answers
        assertEquals(8, ImageLoader.loadBitmap(url).getHeight());
    }
}
