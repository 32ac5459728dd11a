/*
 * Builds a fixed table of component descriptors as nested insertion-ordered maps and lists, and
 * returns it from createMap as a new root map on every call. The root holds a "native" list of 123
 * entry maps and a "local-h5" list of 3 entry maps. Each entry nests a two-key "component" map
 * with "namespace" and "name". Native entries add per-platform class strings under "android" and
 * "ios", and sometimes a "type" of "library"; local-h5 entries add "host" and "version" instead.
 * The whole build is one straight-line method that walks a local Stack: push descends into a
 * container just created, put or add fills whatever is on top, and pop climbs back to its parent.
 * No fields are kept, so separate calls share no objects and the order of calls does not matter.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * The only behaviour is createMap. The class holds no fields, so every instance yields an equal
 * result, and creating several instances shares nothing between them.
 */
public class G_app_announce implements IJsonMapCreator{

    /**
     * Takes no arguments and stores nothing. createMap depends on nothing set up here, so it can
     * be called right after construction.
     */
    public G_app_announce() {
        // Never executed; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns rootMap after both lists are filled. The collections are raw types, so every cast
     * below is unchecked: if the object on top of the stack is not the cast type, that line throws
     * ClassCastException at runtime instead of failing to compile. Every container is created
     * inside this call, so a caller that edits the returned maps or lists changes only its own
     * result, never a later one.
     */
    @Override
    public Map<String, Object> createMap() {

        // The stack depth tells what is being filled: depth 1 is the root map, 2 is a list, 3 is
        // one entry map and 4 is that entry's component map. Every push after the root's is paired
        // with a later pop, and the method relies on that pairing to land each key in the right
        // container.
        Stack stack = new Stack();        //利用栈式赋值方法创建JsonMap
        // Initial capacity 2 matches the two keys added later, "native" and "local-h5". It is only
        // a sizing hint, not a limit. LinkedHashMap iterates "native" first because it is inserted
        // first.
        Map rootMap = new LinkedHashMap(2);
        // The root stays at the bottom of the stack for the whole build. The later pops never
        // reach it, so it is still the top object when the method returns.
        stack.push(rootMap);


        (( Map )stack.peek()).put("native" ,new ArrayList(123));
        // The native list is read back out of the root and pushed, so the add calls that follow
        // append to it. Capacity 123 equals the number of entries added, indices 0 to 122.
        // Capacity is not size: the list is empty until the first add, and get(0) is valid only
        // after it.
        stack.push((( Map )stack.peek()).get("native"));



        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Each entry is reached with get(n) right after add, so n must equal the list size minus
        // one at that moment; here the size is 1 and n is 0. Inserting or removing an entry shifts
        // every later index. A stale index then either throws IndexOutOfBoundsException or reopens
        // an earlier entry and replaces its "component" map.
        stack.push((( ArrayList )stack.peek()).get(0));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        // At depth 4 the top is the new component map, so the next two puts fill it and not the
        // entry. Capacity 2 fits its two keys, and every component map in this method gets the
        // same pair.
        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "backpack");


        // Popping the component map brings the entry back to the top. That is why "android" and
        // "ios" below become siblings of "component" in the entry. Without this pop they would be
        // written into the component map beside "namespace" and "name".
        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.backpacksystem.activity.BackpackComponent");
        (( Map )stack.peek()).put("ios" , "BackpackComponent");

        // The entry is popped so the native list is on top before the next add. If an entry map
        // were still on top, the ArrayList cast on the following line would throw
        // ClassCastException.
        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 1 stores "android" as an empty string rather than leaving the key out, so the key
        // exists with a zero-length value. Other entries omit "android" entirely, and the two
        // shapes stay distinct in the output.
        stack.push((( ArrayList )stack.peek()).get(1));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        // Depth trace for one entry: the add leaves depth 2, pushing the entry gives 3, pushing
        // the component gives 4, and the two pops return to 2. The net change per entry is zero,
        // so each entry starts from the list.
        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "qc-block-component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "QCBlockComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 2 has "android" and "type" but no "ios". The key set varies from entry to entry,
        // so code reading these maps cannot assume both platform keys are present. Capacity 3
        // counts component, android and type.
        stack.push((( ArrayList )stack.peek()).get(2));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.android.org.server.adapter");
        (( Map )stack.peek()).put("name" , "orgserveradapter");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.cq.commonres.UserAdapterComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 3 is the mirror case: "ios" and "type" with no "android" key. That is again three
        // keys for a capacity of 3.
        stack.push((( ArrayList )stack.peek()).get(3));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.im");
        (( Map )stack.peek()).put("name" , "suspentionwindow");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "SuspensionWindowComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 4 carries all four entry keys, component, android, ios and type, so it is created
        // with capacity 4. Throughout the list the capacity matches the number of keys the entry
        // receives.
        stack.push((( ArrayList )stack.peek()).get(4));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ui-richeditor");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.richeditor.RichEditorComponent");
        (( Map )stack.peek()).put("ios" , "MUIRichEditorComponent");
        (( Map )stack.peek()).put("type" , "library");

        // This pop follows three puts rather than two because "type" is the extra key. It still
        // pops exactly one level, the entry, and the list is reached again.
        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // The list size is 6 after the add, so index 5 is the newest entry. Reading index 4 here
        // would reopen the four-key entry above and overwrite its component.
        stack.push((( ArrayList )stack.peek()).get(5));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.pbl");
        (( Map )stack.peek()).put("name" , "pblrankinglist");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.ranking.RankingComponent");
        (( Map )stack.peek()).put("ios" , "PBL_RankingList");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 6's iteration order is component, android, ios, which is the insertion order.
        // Swapping the put lines would change the iteration order but not the key set.
        stack.push((( ArrayList )stack.peek()).get(6));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.elsearch");
        (( Map )stack.peek()).put("name" , "ele-search");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.ele.android.search.EleSearchComponent");
        (( Map )stack.peek()).put("ios" , "ElearningSearchComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 7 pairs an empty "android" string with a non-empty "ios", the same shape as entry
        // 1.
        stack.push((( ArrayList )stack.peek()).get(7));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "networkmonitorservercomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "NetworkMonitorServiceComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 8 has "android" and "type" but no "ios". Its component shares the namespace string
        // of entry 0 with a different name. The two entries are separate list elements, so
        // repeated namespaces never collide.
        stack.push((( ArrayList )stack.peek()).get(8));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "backpack-sdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.backpacksystem.sdk.BackpackSdkComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 9 is a plain three-key entry. Its component map is popped before the platform keys
        // are put, as in every native entry.
        stack.push((( ArrayList )stack.peek()).get(9));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.hy.android.video");
        (( Map )stack.peek()).put("name" , "video");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.video.player.VideoPlayerComponent");
        (( Map )stack.peek()).put("ios" , "ElearnVideoComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 10 is created with capacity 2 because it receives only "component" and "ios". No
        // "android" key is written at all, unlike entry 1, where the key is written with an empty
        // value.
        stack.push((( ArrayList )stack.peek()).get(10));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "neworganizationcomponent");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "OrgTreeForORGSDK");

        // After a two-key entry the single pop still returns to the list. The number of keys put
        // never changes how many pops are needed.
        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // After the add the list size is 12, so get(11) is the only index that reaches the map
        // just added.
        stack.push((( ArrayList )stack.peek()).get(11));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.cloudatlas");
        (( Map )stack.peek()).put("name" , "cloud-atlas-component-bussiness");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
        (( Map )stack.peek()).put("ios" , "CloudAltasComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 12 is a plain android-plus-ios entry. Depth reaches 4 only while its namespace and
        // name are written.
        stack.push((( ArrayList )stack.peek()).get(12));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "im");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_im.appFactoryComponent.IMComponent");
        (( Map )stack.peek()).put("ios" , "IMSComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 13 is the second four-key entry: android, ios and a trailing "type". "type" is
        // inserted last, so it iterates last.
        stack.push((( ArrayList )stack.peek()).get(13));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.sensitivewordfilter");
        (( Map )stack.peek()).put("name" , "sensitivewordfilter");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.censorsdk.CensorComponent");
        (( Map )stack.peek()).put("ios" , "SensitiveWordComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 14 holds android and ios only. Its capacity drops back to 3, in step with its key
        // count.
        stack.push((( ArrayList )stack.peek()).get(14));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-fullscreen-video");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.efv.EFullscreenVideoComponent");
        (( Map )stack.peek()).put("ios" , "ElearningFullscreenVideoComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 15 uses get(15) on a list of size 16. A put here writes into that entry alone,
        // because each entry is a separate LinkedHashMap instance.
        stack.push((( ArrayList )stack.peek()).get(15));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "im-orgtree-plugin");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.uc.OrgTreeComponent");
        (( Map )stack.peek()).put("ios" , "OrgTreeComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 16 is a plain entry. The component map's "namespace" is always put before "name",
        // and that order is kept in iteration.
        stack.push((( ArrayList )stack.peek()).get(16));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "payment");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.ndpayment.NdPaymentComponent");
        (( Map )stack.peek()).put("ios" , "NDPaymentComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(17));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "socialshop");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.store.StoreComponent");
        (( Map )stack.peek()).put("ios" , "SocialShopComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 18 is a plain entry, reached at depth 3 after the push.
        stack.push((( ArrayList )stack.peek()).get(18));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "wallet");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.star.wallet.base.WalletComponent");
        (( Map )stack.peek()).put("ios" , "WalletComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 19 gets only "ios" beside its component, so capacity 2. The next entry again
        // starts from the list after one pop.
        stack.push((( ArrayList )stack.peek()).get(19));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "iappay");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "MUPApplePayKit");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 20 writes "android" as an empty string, keeping the key present while its "ios"
        // value is non-empty.
        stack.push((( ArrayList )stack.peek()).get(20));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "social-blacklist");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "SocialBlacklistSDK");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 21 is a plain entry. As elsewhere, string values are stored as given, with no
        // validation or lookup while the map is built.
        stack.push((( ArrayList )stack.peek()).get(21));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "reportsdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.scandiaca.maf.QcMafComponent");
        (( Map )stack.peek()).put("ios" , "QualityReportSDKComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(22));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.biz");
        (( Map )stack.peek()).put("name" , "ifaq-app");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.component.qa_government.QAGovernmentComponent");
        (( Map )stack.peek()).put("ios" , "IFAQComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 23 is reached at list size 24 with get(23).
        stack.push((( ArrayList )stack.peek()).get(23));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-course");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.course.CourseComponent");
        (( Map )stack.peek()).put("ios" , "ElearnCourse2Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 24 has only "component" and "ios", so it is sized 2 like entries 10 and 19.
        stack.push((( ArrayList )stack.peek()).get(24));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "wechatshare");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "SocialShareWechatComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 25 is a plain three-key entry.
        stack.push((( ArrayList )stack.peek()).get(25));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "adaptercomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.uc.adapter.UcAdapterComponent");
        (( Map )stack.peek()).put("ios" , "UCAdapterComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(26));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearn-enroll");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.enroll.EnrollComponent");
        (( Map )stack.peek()).put("ios" , "ElearnEnroll2Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 27 is plain. The component map is created fresh for each entry, never reused
        // between entries, so editing one entry's component in the result leaves the others
        // unchanged.
        stack.push((( ArrayList )stack.peek()).get(27));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "floating-button");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.floatingbtn.FloatingBtnComponent");
        (( Map )stack.peek()).put("ios" , "FloatingButtonComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(28));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "videolive");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.live.SmartLiveComponent");
        (( Map )stack.peek()).put("ios" , "VideoLiveComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 29 is a plain entry at list size 30.
        stack.push((( ArrayList )stack.peek()).get(29));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.hy");
        (( Map )stack.peek()).put("name" , "elearning");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.module.mutual.MutualComponent");
        (( Map )stack.peek()).put("ios" , "ELMUCComplexTab");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(30));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-configs");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.configs.ConfigsComponent");
        (( Map )stack.peek()).put("ios" , "ElearningConfigManager");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 31 has "ios" and "type" but no "android", the same shape as entry 3, with capacity
        // 3.
        stack.push((( ArrayList )stack.peek()).get(31));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "mui-load");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "MUILoadView");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(32));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "videolivepush");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.livepush.SmartLivePushComponent");
        (( Map )stack.peek()).put("ios" , "VideoLivePushComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 33 is plain. The stack is back at depth 2 before each of these pushes.
        stack.push((( ArrayList )stack.peek()).get(33));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "weibo");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.weibo.WeiboComponent");
        (( Map )stack.peek()).put("ios" , "MicroBlogComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(34));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.im");
        (( Map )stack.peek()).put("name" , "ndpush");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.im.push.IMPushComponent");
        (( Map )stack.peek()).put("ios" , "XPushComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 35 is plain. Its "android" and "ios" keys are written after the component map is
        // popped, at depth 3.
        stack.push((( ArrayList )stack.peek()).get(35));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "local-data-management");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.download.DownloadComponent");
        (( Map )stack.peek()).put("ios" , "Elearning_ELDMComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(36));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "app-market-biz");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.ele.android.market.AppMarketComponent");
        (( Map )stack.peek()).put("ios" , "AppMarketNativeComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 37 is a plain entry at index 37.
        stack.push((( ArrayList )stack.peek()).get(37));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.im");
        (( Map )stack.peek()).put("name" , "im-coresdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.coresdk.component.IMCoreComponent");
        (( Map )stack.peek()).put("ios" , "IMSDKComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(38));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.elearning");
        (( Map )stack.peek()).put("name" , "exam-center");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.e.exam.center.main.ExamCenterComponent");
        (( Map )stack.peek()).put("ios" , "elearn_assessmentComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 39 is a plain android-plus-ios entry.
        stack.push((( ArrayList )stack.peek()).get(39));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-exam-player");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.ele.android.exp.main.ExamPlayerComponent");
        (( Map )stack.peek()).put("ios" , "Elearning_EXPComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(40));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "signin");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.social3.clockin.ClockInComponent");
        (( Map )stack.peek()).put("ios" , "SignInComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 41 is plain.
        stack.push((( ArrayList )stack.peek()).get(41));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "uc-avatar-edit");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.uc.avataredit.UcAvatarEditComponent");
        (( Map )stack.peek()).put("ios" , "MUIAvatarEditor");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(42));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "collection");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_collections.CollectionsComponent");
        (( Map )stack.peek()).put("ios" , "CollectionComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 43 has four keys: android, ios and "type", plus component. Its capacity is 4.
        stack.push((( ArrayList )stack.peek()).get(43));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ui-universal-popup");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_popup.CommonPopupComponent");
        (( Map )stack.peek()).put("ios" , "BirthdayWishesComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 44 drops back to three keys and capacity 3. The capacity argument has no effect on
        // which keys are stored.
        stack.push((( ArrayList )stack.peek()).get(44));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "custom-form");


        stack.pop();
        (( Map )stack.peek()).put("android" , "nd.sdp.elearning.autoform.TheComponent");
        (( Map )stack.peek()).put("ios" , "custom_form_iOS");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(45));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.smartcan.appfactory");
        (( Map )stack.peek()).put("name" , "main_component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.component.MainComponent");
        (( Map )stack.peek()).put("ios" , "APFMainComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 46 is a plain entry at list size 47.
        stack.push((( ArrayList )stack.peek()).get(46));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-pay-component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.elearning.paycomponent.ElPaycomponentComponent");
        (( Map )stack.peek()).put("ios" , "Elearn_Pay_Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 47 is plain. Values are independent strings per entry, so two entries may carry
        // the same text without sharing any state.
        stack.push((( ArrayList )stack.peek()).get(47));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "video-player-sdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.ele.android.exp.main.ExamPlayerComponent");
        (( Map )stack.peek()).put("ios" , "ELMediaSDKComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(48));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.pbl");
        (( Map )stack.peek()).put("name" , "startup-alert-component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.pbl.startup.base.StartupComponent");
        (( Map )stack.peek()).put("ios" , "StartupComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 49 is plain.
        stack.push((( ArrayList )stack.peek()).get(49));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "emotionmall");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_emotionmall.EmotionMallComponent");
        (( Map )stack.peek()).put("ios" , "MUIExpressionMallComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(50));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "imchatroom");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.appFactoryComponent.ICRComponent");
        (( Map )stack.peek()).put("ios" , "ICRComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 51 is plain, reached at depth 3.
        stack.push((( ArrayList )stack.peek()).get(51));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "commentsocialcomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.commentui.CommentComponent");
        (( Map )stack.peek()).put("ios" , "SocialCommentComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(52));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-resources-activity");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.ele.study.plan.player.EleSppComponent");
        (( Map )stack.peek()).put("ios" , "ELEResourcesAcivityComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 53 uses an empty "android" string with a non-empty "ios".
        stack.push((( ArrayList )stack.peek()).get(53));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "messageadetectionplugin");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "messageAnimationComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(54));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-share");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.share.ShareComponent");
        (( Map )stack.peek()).put("ios" , "elearn_interactComponment");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 55 has "android" and "type" without "ios", so it is three keys with capacity 3,
        // like entries 2 and 8.
        stack.push((( ArrayList )stack.peek()).get(55));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "cmtirt-sdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.cmtirt.CmtirtSdkComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 56 is a four-key entry whose "android" value is empty while "ios" and "type" are
        // filled. Empty strings and missing keys both occur together with "type".
        stack.push((( ArrayList )stack.peek()).get(56));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "mui-audio");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "MUIAudioView");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 57 has all four keys with non-empty platform values. It follows another capacity-4
        // entry, so two four-key entries sit next to each other here.
        stack.push((( ArrayList )stack.peek()).get(57));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "userinfo-view-single-app");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
        (( Map )stack.peek()).put("ios" , "UserViewGroupComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 58 is a plain three-key entry.
        stack.push((( ArrayList )stack.peek()).get(58));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "netdisk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.sdp.netdisk.NetdiskComponent");
        (( Map )stack.peek()).put("ios" , "YunPanComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(59));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "h5-notice");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.notice.NoticeH5Component");
        (( Map )stack.peek()).put("ios" , "NoticeH5Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 60 is plain at list size 61.
        stack.push((( ArrayList )stack.peek()).get(60));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp");
        (( Map )stack.peek()).put("name" , "common_skin_component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.common.res.CommonResComponent");
        (( Map )stack.peek()).put("ios" , "CommonSkinComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(61));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.appfactory");
        (( Map )stack.peek()).put("name" , "jssdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
        (( Map )stack.peek()).put("ios" , "APFJavascriptSDKComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 62 is plain.
        stack.push((( ArrayList )stack.peek()).get(62));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.elearning");
        (( Map )stack.peek()).put("name" , "train");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.e.train.certification.library.TrainCertificationComponent");
        (( Map )stack.peek()).put("ios" , "elearn_traincertComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(63));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "cloudalbum");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_cloudalbum.CloudalbumComponent");
        (( Map )stack.peek()).put("ios" , "CloudPhotoAlbumComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 64 holds four keys ending with "type". Its component namespace differs from its
        // neighbours', which matters only to readers of the map, not to the build.
        stack.push((( ArrayList )stack.peek()).get(64));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social.component");
        (( Map )stack.peek()).put("name" , "address-manage");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.addressmanager.AddressManageComponent");
        (( Map )stack.peek()).put("ios" , "AddressManageComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 65 is a plain three-key entry.
        stack.push((( ArrayList )stack.peek()).get(65));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-feedback-comp");


        stack.pop();
        (( Map )stack.peek()).put("android" , "nd.sdp.elearning.feedback.TheComponent");
        (( Map )stack.peek()).put("ios" , "elearning_feedback_ios");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(66));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "groupshareplug-in");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.anroid.im.groupshare.component.GroupShareComponent");
        (( Map )stack.peek()).put("ios" , "GroupShareComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 67 has an empty "android" value, and entry 68 right after it has the same shape.
        stack.push((( ArrayList )stack.peek()).get(67));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "qcapplanuchsdkbiz");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "QCAppLanuchSDKComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 68 has an empty "android" and a non-empty "ios".
        stack.push((( ArrayList )stack.peek()).get(68));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "catalogservice");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "CACCatalogComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(69));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "demo-rn");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.rncommon.demo.RNCommonComponent");
        (( Map )stack.peek()).put("ios" , "RNCommonComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 70 is plain.
        stack.push((( ArrayList )stack.peek()).get(70));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-qa");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.sdp.qa.SdkComponent");
        (( Map )stack.peek()).put("ios" , "Elearn_QAComponment");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(71));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "socialShare");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.socialshare.config.ShareComponent");
        (( Map )stack.peek()).put("ios" , "SocialShareComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 72 is four keys with "type" last.
        stack.push((( ArrayList )stack.peek()).get(72));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "aggregationsearchcomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
        (( Map )stack.peek()).put("ios" , "AggregateSearchComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 73 is also four keys. Consecutive four-key entries each pop once after their three
        // puts, as any entry does.
        stack.push((( ArrayList )stack.peek()).get(73));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "rewardcenter");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.rewardcentersdk.RewardcenterSdkComponent");
        (( Map )stack.peek()).put("ios" , "PrivilegeSDK");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(74));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.pbl");
        (( Map )stack.peek()).put("name" , "pblcomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.pbl.pblcomponent.base.LifeComponent");
        (( Map )stack.peek()).put("ios" , "pbl_component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 75 writes "android" as an empty string with capacity 3.
        stack.push((( ArrayList )stack.peek()).get(75));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "tag-sdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "TagsManager");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 76 has four keys with an empty "android", the same shape as entry 56.
        stack.push((( ArrayList )stack.peek()).get(76));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component.common");
        (( Map )stack.peek()).put("name" , "nd-avatarloader");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "MUIAvatar");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(77));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.library");
        (( Map )stack.peek()).put("name" , "cscom");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.cs.CsComponent");
        (( Map )stack.peek()).put("ios" , "CSComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 78 is a plain entry.
        stack.push((( ArrayList )stack.peek()).get(78));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "edu-studycontent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.content.lib.player.ContentLibPlayerComponent");
        (( Map )stack.peek()).put("ios" , "edu_contentlib_component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 79 has four keys, "type" included.
        stack.push((( ArrayList )stack.peek()).get(79));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "countryselect");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.countryselect.CountrySelectComponent");
        (( Map )stack.peek()).put("ios" , "MUICountrySelect");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(80));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "voicetransform");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.audio.transform.AudioTranComponent");
        (( Map )stack.peek()).put("ios" , "VoiceTransfromComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 81 is plain.
        stack.push((( ArrayList )stack.peek()).get(81));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "appsetting");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.setting.guide.SettingComponent");
        (( Map )stack.peek()).put("ios" , "AppSettingComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(82));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-coin-certificate");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.ele.android.coin.certificate.main.CoinCertificateComponent");
        (( Map )stack.peek()).put("ios" , "elearn_couponComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 83 is a plain entry at index 83.
        stack.push((( ArrayList )stack.peek()).get(83));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "mix-gateway-biz");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.mixgateway.biz.MixGatewayComponent");
        (( Map )stack.peek()).put("ios" , "APIGatewayComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 84 has four keys with an empty "android" value.
        stack.push((( ArrayList )stack.peek()).get(84));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "muitiplephoto");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "MUIPhotosBridge");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(85));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-certificate");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.elearnig.certificate.sdk.EleCertificateComponent");
        (( Map )stack.peek()).put("ios" , "Elearn_Certificate_Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 86 is the only entry that puts "ios" as an empty string, while its "android" and
        // "type" are filled. That makes four keys with capacity 4.
        stack.push((( ArrayList )stack.peek()).get(86));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ui-text-editor");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_texteditor.TextEditorComponent");
        (( Map )stack.peek()).put("ios" , "");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(87));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "e-exercise-course");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.ele.exercise.sdp.EleExerciseComponent");
        (( Map )stack.peek()).put("ios" , "Elearn_ExerciseCourse_Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 88 has four keys, "type" included.
        stack.push((( ArrayList )stack.peek()).get(88));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "rbaccmp");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.social.rbac.RBACComponent");
        (( Map )stack.peek()).put("ios" , "RbacComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 89 has only "component" and "ios", so capacity 2.
        stack.push((( ArrayList )stack.peek()).get(89));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "pointpay");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "PointPay_Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 90 has four keys with an empty "android" value.
        stack.push((( ArrayList )stack.peek()).get(90));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "imagepicker");


        stack.pop();
        (( Map )stack.peek()).put("android" , "");
        (( Map )stack.peek()).put("ios" , "MUIPhotoSelector");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(91));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.hy.android");
        (( Map )stack.peek()).put("name" , "reader");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.reader.biz.ReaderComponent");
        (( Map )stack.peek()).put("ios" , "ElearnDocumentComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 92 is plain.
        stack.push((( ArrayList )stack.peek()).get(92));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-subscription");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.elesubscription.component.EleSubscriptionComponent");
        (( Map )stack.peek()).put("ios" , "EleSubscriptionComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(93));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "elearning-businesscourse");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.lesson.ELessonComponent");
        (( Map )stack.peek()).put("ios" , "ELearningNewCourseComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 94 has "android" and "type" without "ios", so capacity 3.
        stack.push((( ArrayList )stack.peek()).get(94));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "mypagesdk");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.pagesdk.MypageSdkComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 95 is the only entry that receives "android" and no other key besides its
        // component, which gives capacity 2. Code reading it finds no "ios" key at all.
        stack.push((( ArrayList )stack.peek()).get(95));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "text-editor-censor-plugin");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.module_texteditor_censor_plugin.TextEditorCensorPluginComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(96));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp");
        (( Map )stack.peek()).put("name" , "friend");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.im.friend.ui.FriendComponent");
        (( Map )stack.peek()).put("ios" , "IMFriendComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 97 has four keys with "type".
        stack.push((( ArrayList )stack.peek()).get(97));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "mui-videocontroller");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.social.mediaRecorder.VideoComponent");
        (( Map )stack.peek()).put("ios" , "MUIVideoSupportComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(98));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-compulsory-learning-business");


        stack.pop();
        (( Map )stack.peek()).put("android" , "nd.sdp.elearning.studytasks.ElStudyTasksComponent");
        (( Map )stack.peek()).put("ios" , "ElearningMyTask_Componment");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 99 is a plain entry.
        stack.push((( ArrayList )stack.peek()).get(99));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "lottery");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.u.tast.lottery.activity.LotteryComponent");
        (( Map )stack.peek()).put("ios" , "LotteryComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(100));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp");
        (( Map )stack.peek()).put("name" , "uc_component");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.uc.UcComponent");
        (( Map )stack.peek()).put("ios" , "UCComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 101 is plain at list size 102.
        stack.push((( ArrayList )stack.peek()).get(101));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "importantmessage-plugin");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.im.plugin.importantMsg.ImportantMsgComponent");
        (( Map )stack.peek()).put("ios" , "IPTComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(102));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "playingreward");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.playingreward.RewardComponent");
        (( Map )stack.peek()).put("ios" , "PlayingRewardComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 103 is plain.
        stack.push((( ArrayList )stack.peek()).get(103));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "remindcomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.im.remind.appFactory.RemindComponent");
        (( Map )stack.peek()).put("ios" , "ReminderComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(104));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "el-rescard");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.refactor.elearning.carlibrary.ElCardComponent");
        (( Map )stack.peek()).put("ios" , "el_rescard_ios_Component");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 105 is plain.
        stack.push((( ArrayList )stack.peek()).get(105));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "rnnews");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.rnnews.common.RNNewsComponent");
        (( Map )stack.peek()).put("ios" , "RNNewsComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(106));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "qr-code");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.qrcode.module.QRCodeComponent");
        (( Map )stack.peek()).put("ios" , "QRCodeComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 107 is plain. Its component namespace contains an extra path segment, which is
        // only a value here and not parsed.
        stack.push((( ArrayList )stack.peek()).get(107));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social.component");
        (( Map )stack.peek()).put("name" , "ndvote");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.ndvote.VoteComponent");
        (( Map )stack.peek()).put("ios" , "NDVoteComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(108));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "flower");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.android.flower.FlowerComponent");
        (( Map )stack.peek()).put("ios" , "SendFlowerComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 109 is plain.
        stack.push((( ArrayList )stack.peek()).get(109));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "lbs");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.social.lbs.component.LbsCompontent");
        (( Map )stack.peek()).put("ios" , "LBSComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(110));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-note");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.ele.android.note.NoteComponent");
        (( Map )stack.peek()).put("ios" , "ENTNoteComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 111 has four keys with "type".
        stack.push((( ArrayList )stack.peek()).get(111));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.courseware");
        (( Map )stack.peek()).put("name" , "courseware-exercise-weaver");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.courseware.exerciseweaver.ExerciseWeaverComponent");
        (( Map )stack.peek()).put("ios" , "ExerciseWeaverComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(112));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "activitypro");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.social3.activitypro.ActivityComponent");
        (( Map )stack.peek()).put("ios" , "ActivityProComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 113 is plain.
        stack.push((( ArrayList )stack.peek()).get(113));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.hy");
        (( Map )stack.peek()).put("name" , "e-exam");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.ele.exam.ExamComponent");
        (( Map )stack.peek()).put("ios" , "elearn_examComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(2));

        // Entry 114 has "ios" only beside its component, so capacity 2.
        stack.push((( ArrayList )stack.peek()).get(114));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "livecommonsdk");


        stack.pop();
        (( Map )stack.peek()).put("ios" , "VideoLiveCommonSDK");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(115));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.edu.component");
        (( Map )stack.peek()).put("name" , "el-router");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.edu.router.sdk.EleRouterComponent");
        (( Map )stack.peek()).put("ios" , "ELERouterComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 116 is plain.
        stack.push((( ArrayList )stack.peek()).get(116));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "configure");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.android.centralsdk.ConfigCentralComponent");
        (( Map )stack.peek()).put("ios" , "CCCConfigurationCentralComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(117));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "ele-my-study");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.hy.android.elearning.mystudy.EleMyStudyComponent");
        (( Map )stack.peek()).put("ios" , "Elearn_my_studyComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(4));

        // Entry 118 has four keys with "type".
        stack.push((( ArrayList )stack.peek()).get(118));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.courseware");
        (( Map )stack.peek()).put("name" , "courseware-exercise-master");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.courseware.exercisemaster.ExerciseMasterComponent");
        (( Map )stack.peek()).put("ios" , "CoursewareExerciseMasterComponent");
        (( Map )stack.peek()).put("type" , "library");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(119));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "imcustomservice");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.sdp.im.customerservice.component.CustomerServiceComponent");
        (( Map )stack.peek()).put("ios" , "AILearningAssistantComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 120 is plain.
        stack.push((( ArrayList )stack.peek()).get(120));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "appfontcomponent");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.appfont.component.FontSizeComponent");
        (( Map )stack.peek()).put("ios" , "MUPAppFontComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        stack.push((( ArrayList )stack.peek()).get(121));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social3");
        (( Map )stack.peek()).put("name" , "orgs");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.social3.org.internal.OrgComponent");
        (( Map )stack.peek()).put("ios" , "OrgComponent");

        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // Entry 122 is the last native entry. The list now holds 123 maps, exactly its initial
        // capacity, so the ArrayList never grew.
        stack.push((( ArrayList )stack.peek()).get(122));


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "greenhandguide");


        stack.pop();
        (( Map )stack.peek()).put("android" , "com.nd.guide.GuideComponent");
        (( Map )stack.peek()).put("ios" , "GreenHandGuideComponent");

        // This pop returns to the native list, which is no longer needed because no further
        // entries are added.
        stack.pop();

        // This third pop in a row (component, entry, list) removes the native list and leaves the
        // root on top at depth 1, so the second top-level key goes into the root.
        stack.pop();
        (( Map )stack.peek()).put("local-h5" ,new ArrayList(3));

        // The local-h5 list is pushed with capacity 3 for its three entries. Its indices restart
        // at 0 because it is a separate ArrayList from the native one.
        stack.push((( Map )stack.peek()).get("local-h5"));



        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // In local-h5 entries "host" and "version" are put while the entry is on top, before the
        // component map exists. Each entry therefore iterates as host, version, component, and
        // "host" is present as an empty string rather than absent.
        stack.push((( ArrayList )stack.peek()).get(0));



        (( Map )stack.peek()).put("host" , "");
        (( Map )stack.peek()).put("version" , "3.6.6");


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        // The component map here has the same two keys as in native entries, with capacity 2.
        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.social");
        (( Map )stack.peek()).put("name" , "voting");


        // Nothing is written between this pop and the next one, because local-h5 entries receive
        // no keys after their component map; this pop only climbs back to the entry.
        stack.pop();

        // Returning to the local-h5 list is required before the next add, for the same ArrayList
        // cast reason as in the native list.
        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // The second local-h5 entry is at index 1, list size 2. "version" is stored as plain text
        // and is not parsed or compared.
        stack.push((( ArrayList )stack.peek()).get(1));



        (( Map )stack.peek()).put("host" , "");
        (( Map )stack.peek()).put("version" , "1.58.7");


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        // Depth 4 again, with the component map on top.
        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "model-app");


        stack.pop();

        // The entry is popped, leaving the local-h5 list on top at depth 2.
        stack.pop();

        (( ArrayList )stack.peek()).add(new LinkedHashMap(3));

        // The third local-h5 entry, at index 2, uses the same namespace and name as native entry
        // 59. They sit under different root keys, so both are kept.
        stack.push((( ArrayList )stack.peek()).get(2));



        (( Map )stack.peek()).put("host" , "");
        (( Map )stack.peek()).put("version" , "17.0.41");


        (( Map )stack.peek()).put("component" ,new LinkedHashMap(2));

        stack.push((( Map )stack.peek()).get("component"));


        (( Map )stack.peek()).put("namespace" , "com.nd.sdp.component");
        (( Map )stack.peek()).put("name" , "h5-notice");


        stack.pop();

        // The last entry is popped and the local-h5 list is on top, now full at 3 entries.
        stack.pop();






        // Popping the local-h5 list leaves only the root on the stack. The root is never popped,
        // and the stack is simply dropped when the method ends.
        stack.pop();

        // The local variable is returned rather than stack.peek(). Both refer to the same object
        // here, but the return does not depend on the stack's final state.
        return rootMap;
    }
}
