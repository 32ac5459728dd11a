/*
 * Tests PublishQuestionPictureAdapter and PublishQuestionTagAdapter inside a real RecyclerView on
 * a three-column grid, laid out by hand so cells exist to inspect and tap. Pictures are
 * zero-filled files in the cache dir that upload to a LocalServer. The upload test steps the main
 * looper one task at a time so the in-progress cell can be caught. The tag test traces how the
 * selection keeps the two newest positions across expanding and collapsing.
 */
package com.nd.sdp.component.qa_government;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.sdp.component.qa_government.bean.PictureItem;
import com.nd.sdp.component.qa_government.bean.TagItem;
import com.nd.sdp.component.qa_government.ui.adapter.PublishQuestionPictureAdapter;
import com.nd.sdp.component.qa_government.ui.adapter.PublishQuestionTagAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The picture grid and the tag chooser. */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionAdaptersTest {

    private LocalServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Hosts the adapter in the content view of a fresh activity so cells inflate with real
     * resources, then lays it out once so the first rows are bound.
     */
    private static RecyclerView recycler(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        layout(recyclerView);
        return recyclerView;
    }

    /**
     * Exact 1080 by 1920 specs give the list a size without a window pass. Tests call this again
     * after each change so the children show the adapter's new state.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    /**
     * Writes size zero bytes to a file with the given name in the cache dir and wraps its path, so
     * the upload has real file content.
     */
    private PictureItem picture(String name, int size) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), new byte[size]);
        return new PictureItem(file.getPath());
    }

    @Test
    public void picturesUploadWithProgressThenShowAndCompleteOnce() throws Exception {
        PictureItem first = picture("a.jpg", 40000);
        PictureItem second = picture("b.jpg", 100);
        // Two pictures come first and the add item last, and only the pictures get dentry ids
        // below.
        final List<PictureItem> list = new ArrayList<>(Arrays.asList(first, second, PictureItem.generateAddTypeItem()));
        PublishQuestionPictureAdapter adapter = new PublishQuestionPictureAdapter(context, list);
        final int[] completed = {0};
        adapter.setUploadListener(new PublishQuestionPictureAdapter.UploadListener() {
            @Override
            public void onCompleted() {
                completed[0]++;
            }
        });
        adapter.notifyDataChange();
        RecyclerView recyclerView = recycler(adapter);
        View cell = recyclerView.getChildAt(0);
        boolean progressShown = false;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 2000 rounds, until both pictures have a dentry id. Each round runs one
        // main-looper task so the states between tasks can be seen, or sleeps 5 ms while the
        // looper is idle so the uploads can move on.
        for (int i = 0; i < 2000 && (first.getDentryId() == null || second.getDentryId() == null); i++) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
            // Whenever the first cell's progress bar shows, this records whether the picture icon
            // is hidden and the adapter reports the first picture as uploading at that same
            // moment.
            if (cell.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE) {
                progressShown = cell.findViewById(R.id.iv_select_picture).getVisibility() == View.INVISIBLE
                        && adapter.isUploading(first);
            }
        }
        assertTrue(progressShown);
        assertNotNull(first.getDentryId());
        // Each upload got its own dentry id.
        assertNotEquals(first.getDentryId(), second.getDentryId());
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_select_picture).getVisibility());
        assertFalse(adapter.isUploading(first));
        // Two uploads finished, yet onCompleted ran only once.
        assertEquals(1, completed[0]);

        // Closing the first cell removes its picture from the shared list in place. The list
        // shrinks to the second picture followed by the add item, whose type is 1, and the count
        // drops to 2.
        cell.findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList(second), list.subList(0, 1));
        assertEquals(1, list.get(1).getType());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void failedUploadRemovesThePictureAndToasts() throws Exception {
        // A path with no file behind it makes the upload fail. The adapter then toasts and removes
        // that picture, leaving only the add item.
        List<PictureItem> list = new ArrayList<>(Arrays.asList(new PictureItem("/no/such/picture.jpg"),
                PictureItem.generateAddTypeItem()));
        PublishQuestionPictureAdapter adapter = new PublishQuestionPictureAdapter(context, list);
        adapter.notifyDataChange();
        recycler(adapter);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.size());
        assertEquals(1, list.get(0).getType());
    }

    /**
     * Taps a tag's name, then lays out again so the children match the new selection.
     */
    private static void tap(RecyclerView recyclerView, int position) {
        recyclerView.getChildAt(position).findViewById(R.id.tv_channel_name).performClick();
        layout(recyclerView);
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable, the arrow, and its centre pixel
     * tells the two arrow colours apart.
     */
    private static int arrowColour(TextView action) {
        Bitmap bitmap = ((BitmapDrawable) action.getCompoundDrawables()[2]).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void tagsShowSixUntilExpandedAndKeepTheTwoNewestSelected() {
        List<TagItem> tags = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            tags.add(new TagItem("id" + i, "tag " + i));
        }
        PublishQuestionTagAdapter adapter = new PublishQuestionTagAdapter(context);
        adapter.setDataList(tags);
        RecyclerView recyclerView = recycler(adapter);
        assertEquals(6, recyclerView.getChildCount());

        // Taps on 0, 1 and 4 leave [1, 4], because 0 was the oldest and is dropped. Tapping 4
        // again unselects it.
        tap(recyclerView, 0);
        tap(recyclerView, 1);
        tap(recyclerView, 4);
        assertEquals(Arrays.asList(1, 4), adapter.getSelectPositionList());
        assertFalse(tags.get(0).isSelected());
        assertTrue(tags.get(4).isSelected());
        tap(recyclerView, 4);
        assertEquals(Arrays.asList(1), adapter.getSelectPositionList());

        TextView action = new TextView(context);
        adapter.onExpandAction(action);
        layout(recyclerView);
        assertEquals(8, recyclerView.getChildCount());
        assertEquals("Collapse", action.getText().toString());
        assertEquals(0xFFF57C00, arrowColour(action));
        // The selection is now [1, 7].
        tap(recyclerView, 7);

        // the 8th tag stays selected after collapsing and is dropped as the oldest
        adapter.onExpandAction(action);
        layout(recyclerView);
        assertEquals(6, recyclerView.getChildCount());
        assertEquals("Expand", action.getText().toString());
        assertEquals(0xFF546E7A, arrowColour(action));
        assertEquals("id7", adapter.getTagId(7));
        // Tapping 0 gives [7, 0] by dropping 1, and tapping 2 gives [0, 2] by dropping 7, even
        // though the collapse had hidden 7.
        tap(recyclerView, 0);
        tap(recyclerView, 2);
        assertEquals(Arrays.asList(0, 2), adapter.getSelectPositionList());
        assertFalse(tags.get(7).isSelected());
        assertFalse(tags.get(1).isSelected());
        assertEquals("id2", adapter.getTagId(2));
    }
}
