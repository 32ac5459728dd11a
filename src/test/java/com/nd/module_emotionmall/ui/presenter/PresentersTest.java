/*
 * Drives the main list, info and collection presenters against a LocalServer. Each presenter gets
 * a View that records every call into one shared flat list, the call's name followed by its
 * arguments. await polls until the list holds at least the expected number of entries, then
 * returns a copy and empties it, so each step sees only its own calls. Failures come from stopping
 * the server, and the collection presenter's online or offline path follows the active network set
 * through Robolectric's shadow.
 */
package com.nd.module_emotionmall.ui.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nd.module_emotionmall.sdk.bean.Package;
import com.nd.module_emotionmall.ui.mvp.CollectionContract;
import com.nd.module_emotionmall.ui.mvp.InfoContract;
import com.nd.module_emotionmall.ui.mvp.MainListContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's presenters against the server, each handed a view that records what it is
 * told, as a mall screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Entries are flat, so showToast("x") then showLoadFailed() yields toast, x, loadFailed: three
     * entries.
     */
    private final List<Object> shown = new ArrayList<>();
    private LocalServer server;

    /** Records each call as its name, then its arguments. */
    private class View implements MainListContract.MainListView, InfoContract.InfoView, CollectionContract.CollectionView {
        private void add(Object... call) {
            shown.addAll(Arrays.asList(call));
        }

        public void showPackages(List<Package> packages) {
            add("packages", packages);
        }

        public void showToast(String message) {
            add("toast", message);
        }

        public void showLoadFailed() {
            add("loadFailed");
        }

        public void showPackageInfo(Package data) {
            add("info", data);
        }

        public void showEmotions(List<String> codes) {
            add("emotions", codes);
        }

        public void hideLoading() {
            add("hideLoading");
        }

        public void showErrorView(String message) {
            add("errorView", message);
        }

        public void showFavList(List<String> codes) {
            add("favs", codes);
        }

        public void onFavDeleted(List<String> codes) {
            add("deleted", codes);
        }

        public void showDeleteFailed(String message) {
            add("deleteFailed", message);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits until the view has been told `count` things (the results come on the main thread). */
    private List<Object> await(int count) throws Exception {
        // This counts entries, not calls: a call with one argument adds two.
        waitFor(() -> shown.size() >= count);
        // Copied before clearing, so the returned list is unaffected by later calls.
        List<Object> calls = new ArrayList<>(shown);
        shown.clear();
        return calls;
    }

    /**
     * Makes a connected Wi-Fi network the active one, which the favourites test needs for the
     * online path.
     */
    private void wifi() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void packageListWithAvailabilityAndItsFailure() throws Exception {
        MainListPresenterImpl presenter = new MainListPresenterImpl(new View());
        presenter.loadPackages(1, "");
        // One showPackages call gives two entries: its name and the list.
        List<Object> calls = await(2);
        assertEquals("packages", calls.get(0));
        List<?> packages = (List<?>) calls.get(1);
        // Five packages come back in server order, with smile first and dogs fourth.
        assertEquals(5, packages.size());
        // the priced package is unpaid; the free ones carry no code
        Package smile = (Package) packages.get(0);
        Package dogs = (Package) packages.get(3);
        assertEquals("smile", smile.getPkgId());
        assertNull(smile.getAvailableCode());
        assertEquals("dogs", dogs.getPkgId());
        assertEquals("IME/BILL_REQUIRED", dogs.getAvailableCode());

        // With the server gone, the same load fails: a toast with fixed text, then showLoadFailed.
        server.stop();
        presenter.loadPackages(1, "");
        assertEquals(Arrays.asList("toast", "Could not load the emotion packages", "loadFailed"), await(3));
    }

    @Test
    public void packageInfoEmotionsAndTheFailureText() throws Exception {
        InfoPresenterImpl presenter = new InfoPresenterImpl(new View());
        // The info for dogs carries its name and the same bill-required code as in the list.
        presenter.loadPackageInfo("dogs");
        List<Object> calls = await(2);
        assertEquals("info", calls.get(0));
        assertEquals("Dogs", ((Package) calls.get(1)).getPkgName());
        assertEquals("IME/BILL_REQUIRED", ((Package) calls.get(1)).getAvailableCode());

        presenter.loadPackageEmotions("cats");
        // The emotion codes of cats arrive first, then the loading indicator is hidden.
        assertEquals(Arrays.asList("emotions", Arrays.asList("[cats:purr]", "[cats:hiss]"), "hideLoading"), await(3));
        // the server's message, in the toast and the error view
        presenter.loadPackageEmotions("frogs");
        assertEquals(Arrays.asList("toast", "no package frogs", "errorView", "no package frogs"), await(4));
    }

    @Test
    public void favouritesOnlineOfflineAndDeleted() throws Exception {
        // Seeds the on-device favourites, one code, under the key the offline path is expected to
        // show.
        app.getSharedPreferences("smiley_collector", Context.MODE_PRIVATE).edit()
                .putString("emotionmall_product/10001", "[dogs:bark]").commit();
        List<Object> local = Arrays.<Object>asList("favs", Arrays.asList("[dogs:bark]"));
        CollectionPresenterImpl presenter = new CollectionPresenterImpl(new View());
        // no network: the favourites kept on the device
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        presenter.loadFavorites(app);
        assertEquals(local, await(2));

        wifi();
        presenter.loadFavorites(app);
        // Online, the server's three favourites replace the local one.
        assertEquals(Arrays.asList("favs", Arrays.asList("[smile:grin]", "[cats:purr]", "[hearts:red]")), await(2));
        List<String> codes = Arrays.asList("[cats:purr]");
        presenter.deleteFavorites(app, codes);
        // A successful delete echoes the deleted codes, and the next load shows the server list
        // without [cats:purr].
        assertEquals(Arrays.asList("deleted", codes), await(2));
        presenter.loadFavorites(app);
        assertEquals(Arrays.asList("favs", Arrays.asList("[smile:grin]", "[hearts:red]")), await(2));

        // the server fails: the local ones, and the delete-failed text
        server.stop();
        presenter.loadFavorites(app);
        // Falls back to the stored favourite, not to the last list the server sent.
        assertEquals(local, await(2));
        presenter.deleteFavorites(app, codes);
        // A failed delete reports its fixed text through showDeleteFailed.
        assertEquals(Arrays.asList("deleteFailed", "Could not delete the emotions"), await(2));
    }
}
