/*
 * Builds a fresh two-level map of page settings on each call, keyed by page URI, and hands it out
 * through IJsonMapCreator. createMap puts one empty LinkedHashMap per page into a root map. It
 * passes each one to a matching private populate method. That method writes the page's component
 * namespace and name, a page_name, a properties map and a template URI into it. Every method walks
 * its nested maps and lists with a local Stack whose top is the container being written, so each
 * push must be matched by a pop before the next sibling is added. The class has no fields, so no
 * state carries over between calls.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 多语言资源映射（json）
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class G_zhCN_pages_pages implements IJsonMapCreator{
	
	public G_zhCN_pages_pages() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
    
    // Returns a root map with 19 page entries, iterated in the order inserted here because
    // LinkedHashMap keeps insertion order. Each page follows the same steps: peek the root, put an
    // empty child map under the page URI, push that child, let the populate method fill it via
    // peek, then pop so the root is on top again. For every page except "tab", the key equals the
    // template value its populate method writes.
    @Override
    public Map<String, Object> createMap(){
        Stack<Object> s = new Stack<Object>();
        // Capacity 19 equals the number of pages added below. It is only a sizing hint, so adding
        // a page without raising it still works.
        Map<String,Object> m = new LinkedHashMap<>(19);
        // The root sits at the bottom of the stack for the whole method and is what the final peek
        // returns.
        s.push(m);
    	// Reading the root back from the stack before each page keeps every put aimed at the root
    	// rather than at the child pushed last.
    	m = (Map<String, Object>) s.peek();
    	m.put("tab", new LinkedHashMap<>(4));
    	s.push(m.get("tab"));
    	
    	// populateTab gets the same map object that is stored under "tab", so its writes land
    	// directly in the result and no return value is needed.
    	populateTab((Map<String, Object>) s.peek());
    	// This pop is what makes the next peek return the root; without it the next page would be
    	// filed inside the tab map.
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	// Page keys are full URIs, so a lookup must use the exact string, scheme included.
    	m.put("cmp://com.nd.sdp.uc_component/login", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.sdp.uc_component/login"));
    	
    	populateUcComponentLogin((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.hy.e-exam/exam_preparation", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.hy.e-exam/exam_preparation"));
    	
    	populateEExamExamPreparation((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/chat_list", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/chat_list"));
    	
    	populateImChatList((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	// The part after "#!/" is part of the key string. The four notice pages share one
    	// component and differ only in this suffix.
    	m.put("local://com.nd.sdp.component.h5-notice/index.html#!/sendedDetail", new LinkedHashMap<>(4));
    	s.push(m.get("local://com.nd.sdp.component.h5-notice/index.html#!/sendedDetail"));
    	
    	populateH5NoticeIndexHtmlSendedDetail((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("local://com.nd.sdp.component.h5-notice/index.html#!/receivedDetail", new LinkedHashMap<>(4));
    	s.push(m.get("local://com.nd.sdp.component.h5-notice/index.html#!/receivedDetail"));
    	
    	populateH5NoticeIndexHtmlReceivedDetail((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("local://com.nd.sdp.component.h5-notice/index.html#!/postNotice", new LinkedHashMap<>(4));
    	s.push(m.get("local://com.nd.sdp.component.h5-notice/index.html#!/postNotice"));
    	
    	populateH5NoticeIndexHtmlPostNotice((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("local://com.nd.sdp.component.h5-notice/index.html#!/feedBack", new LinkedHashMap<>(4));
    	s.push(m.get("local://com.nd.sdp.component.h5-notice/index.html#!/feedBack"));
    	
    	populateH5NoticeIndexHtmlFeedBack((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/org_tree", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/org_tree"));
    	
    	populateImOrgTree((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/group_detail", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/group_detail"));
    	
    	populateImGroupDetail((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/new_msg_notify_setting", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/new_msg_notify_setting"));
    	
    	populateImNewMsgNotifySetting((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/chat", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/chat"));
    	
    	populateImChat((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/contact", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/contact"));
    	
    	populateImContact((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	// This friend_list key and the later one differ only in their URI prefix. Both are kept as
    	// separate entries, filled by different methods.
    	m.put("cmp://com.nd.social.im/friend_list", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/friend_list"));
    	
    	populateImFriendList((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.smartcan.appfactory.main_component/main_virtual", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.smartcan.appfactory.main_component/main_virtual"));
    	
    	populateAppfactoryMainComponentMainVirtual((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.im/group_list", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.im/group_list"));
    	
    	populateImGroupList((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("local://com.nd.social.voting/index.html#/votingDetail", new LinkedHashMap<>(4));
    	s.push(m.get("local://com.nd.social.voting/index.html#/votingDetail"));
    	
    	populateVotingIndexHtmlVotingDetail((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.social.remindcomponent/reminder", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.social.remindcomponent/reminder"));
    	
    	populateRemindcomponentReminder((Map<String, Object>) s.peek());
    	s.pop();
    	m = (Map<String, Object>) s.peek();
    	m.put("cmp://com.nd.sdp.friend/friend_list", new LinkedHashMap<>(4));
    	s.push(m.get("cmp://com.nd.sdp.friend/friend_list"));
    	
    	populateSdpFriendFriendList((Map<String, Object>) s.peek());
    	s.pop();
        // All 19 pushes have been popped by now, so the stack holds only the root, which is
        // returned without popping.
        return (Map<String, Object>) s.peek();
    }
    
    // Fills the tab page: a component map, page_name "main", a properties map holding a
    // three-entry items list and a page_display label, and a template. The stack grows to depth
    // four: page, properties, items list, current item. Trace for the first item: the stack is
    // [page, properties, items, item0]. Pushing and popping its param leaves item0 on top for text
    // and hidden. Popping item0 then exposes the list for the next add.
    private void populateTab(Map<String, Object> leaf) {
        // Each populate method starts its own stack with the caller's map at the bottom. Every
        // write ends back at that map, so template is put at page level.
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        // The component map receives exactly two keys, name and namespace, and is popped straight
        // after.
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "main_component");
        leaf.put("namespace", "com.nd.smartcan.appfactory");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "main");
        // Capacity 2 matches the two keys this map ends up with, items and page_display.
        leaf.put("properties", new LinkedHashMap<>(2));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        // The list gets three item maps, one per tab, kept in the order they are added.
        leaf.put("items", new ArrayList<>(3));
        s.push(leaf.get("items"));
        
        ArrayList<Object> items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(8));
        // get(0) fetches the map just added. The index must equal the number of earlier adds (0,
        // then 1, then 2), or get returns the wrong item or throws IndexOutOfBoundsException.
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("_not_switch_tab", "");
        // Flags are stored as the strings "true" and "false", not as Boolean objects.
        leaf.put("_stick", "false");
        // image and image_selected hold file names as plain strings; nothing here checks or loads
        // them.
        leaf.put("image", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image.png");
        leaf.put("image_selected", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image_selected.png");
        leaf.put("page", "cmp://com.nd.hy.elearning/forcestudy");
        // param is pushed and popped at once, so it stays an empty map while item0 returns to the
        // top.
        leaf.put("param", new LinkedHashMap<>(0));
        s.push(leaf.get("param"));
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        // text holds the tab's label shown as-is; there is one label per item.
        leaf.put("text", "培训");
        leaf.put("hidden", "");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(8));
        s.push(items.get(1));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("_not_switch_tab", "");
        leaf.put("_stick", "false");
        leaf.put("image", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image.png");
        leaf.put("image_selected", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image_selected.png");
        // This page URI equals the key createMap uses for the chat list entry, so that page's
        // settings sit under the same string.
        leaf.put("page", "cmp://com.nd.social.im/chat_list");
        leaf.put("param", new LinkedHashMap<>(0));
        s.push(leaf.get("param"));
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("text", "沟通");
        leaf.put("hidden", "");
        // Popping item1 leaves the items list on top so the third add appends at index 2.
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(8));
        s.push(items.get(2));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("_not_switch_tab", "");
        leaf.put("_stick", "false");
        leaf.put("image", "main_pageid_tab_4e64086f_d254a6be_me_image.png");
        leaf.put("image_selected", "main_pageid_tab_4e64086f_d254a6be_me_image_selected.png");
        leaf.put("page", "cmp://com.nd.pbl.pblcomponent/me");
        leaf.put("param", new LinkedHashMap<>(0));
        s.push(leaf.get("param"));
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("text", "我");
        leaf.put("hidden", "");
        // The first pop removes the last item and the second removes the items list, leaving
        // properties on top for page_display.
        s.pop();
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_display", "默认页面");
        // Popping properties returns to the page map, so template is a sibling of properties, not
        // inside it.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        // The pageid query value matches the root key "tab". The login page's login_success_page
        // holds this same URI.
        leaf.put("template", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
    }
    
    // Fills the login page with a flat properties map of 50 string values and no nested lists, so
    // the stack never goes deeper than two.
    private void populateUcComponentLogin(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "uc_component");
        leaf.put("namespace", "com.nd.sdp");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "login");
        // Capacity 50 equals the number of keys put below; adding keys only makes it a low hint.
        leaf.put("properties", new LinkedHashMap<>(50));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("account_hint", "请输入帐号");
        leaf.put("auto_login", "");
        leaf.put("customer_service_phone", "");
        // This is the same URI as the tab page's template.
        leaf.put("login_success_page", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
        leaf.put("logo", "login_72efe7aa_logo.png");
        leaf.put("on_account_register_button_click", "");
        leaf.put("on_reset_password_button_click", "");
        leaf.put("open_forget_password", "true");
        leaf.put("open_need_complete_userinfo", "");
        leaf.put("open_register_account", "true");
        leaf.put("open_third_login", "");
        leaf.put("open_third_login_text", "");
        leaf.put("password", "");
        leaf.put("psw_hint", "请输入密码");
        leaf.put("show_password_switch", "false");
        leaf.put("uc_is_landscape", "");
        leaf.put("user_name", "");
        leaf.put("take_over_login_url_android", "");
        leaf.put("take_over_app_key_android", "");
        leaf.put("take_over_app_secret_android", "");
        leaf.put("login_uri", "");
        // This value and email_host_list each hold 24 comma-separated entries in matching order.
        // Edits should keep the two lists aligned entry for entry.
        leaf.put("email_suffix_list", "@qq.com,@163.com,@126.com,@sina.com,@139.com,@sohu.com,@263.net,@vip.sina.com,@vip.163.com,@21cn.com,@tom.com,@foxmail.com,@189.cn,@yeah.net,@outlook.com,@yahoo.com,@hotmail.com,@gmail.com,@gmx.com,@aol.com,@zoho.com,@lycos.com,@inbox.com,@hushmail.com");
        leaf.put("email_host_list", "http://mail.qq.com/,http://mail.163.com/,http://mail.126.com/,http://mail.sina.com.cn/,http://mail.10086.cn/,http://mail.sohu.com/,http://mail.263.net/,http://vip.sina.com.cn/,http://vipmail.163.com/,http://mail.21cn.com/,http://mail.tom.com,http://mail.foxmail.com,http://mail.189.cn,http://mail.yeah.net/,https://www.outlook.com/,http://mail.yahoo.com,https://www.live.com/,https://mail.google.com,https://www.gmx.com,https://mail.aol.com,https://www.zoho.com/mail/,http://mail.lycos.com/,https://www.inbox.com/login.aspx?gdi=true,https://www.hushmail.com/");
        leaf.put("open_register_account_by_email", "false");
        // Numeric settings are strings too, such as "0" here, so readers must parse them.
        leaf.put("password_level", "0");
        leaf.put("take_over_login_url_ios", "");
        leaf.put("take_over_app_key_ios", "");
        leaf.put("take_over_app_secret_ios", "");
        leaf.put("open_third_bind", "false");
        leaf.put("open_guide_login", "false");
        leaf.put("register_success_page", "");
        leaf.put("open_sms_login", "");
        leaf.put("open_change_user", "");
        leaf.put("third_login_bind_mobile_can_ignore", "");
        leaf.put("bind_mobile_prompt", "");
        leaf.put("third_login_bind_mobile", "");
        leaf.put("bind_mobile_prompt_interval", "");
        leaf.put("show_wechat_jayme_migration", "false");
        leaf.put("uc_login_scene", "0");
        leaf.put("redirect_to_third_login", "");
        leaf.put("open_user_filter", "false");
        leaf.put("open_internationalization", "false");
        leaf.put("org_bind_person_account", "false");
        // 登陆方式(短信登陆||手机或邮箱登陆||机构账号登陆)
        leaf.put("login_mode", "sms_login||mobile_or_email_login||org_login");
        leaf.put("only_apply_for_default_org", "false");
        leaf.put("business_type", "0");
        // 绑定式登陆主账号
        leaf.put("bind_person_account_mode", "mobile");
        leaf.put("person_account_bind", "mobile");
        // 第三方登陆自动生成个人账号
        leaf.put("third_automatically_generate_person_account", "false");
        // 隐私协议组件同意后的页面
        leaf.put("agreement_success_page", "cmp://com.nd.pbl.startup-alert-component/startup");
        // Popping properties returns to the page map for the template put.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.sdp.uc_component/login");
    }
    
    // Fills the exam preparation page with two numeric settings stored as the strings "10" and
    // "2".
    private void populateEExamExamPreparation(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "e-exam");
        leaf.put("namespace", "com.nd.hy");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "exam_preparation");
        leaf.put("properties", new LinkedHashMap<>(2));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("interval_time", "10");
        leaf.put("interval_subjects", "2");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.hy.e-exam/exam_preparation");
    }
    
    // Fills the chat list page with eleven properties. One of them, im_nav_menu_sort, is a list of
    // four single-key maps holding friend, group, qrcode and official in that order. The stack
    // reaches depth four (page, properties, list, item) while the list is built.
    private void populateImChatList(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "chat_list");
        leaf.put("properties", new LinkedHashMap<>(11));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_contact_click", "cmp://com.nd.social.im/contact");
        leaf.put("im_recent_more_icon", "");
        //社区开关
        leaf.put("im_community_enabled", "false");
        leaf.put("im_recent_more_menu_visible", "true");
        leaf.put("im_recent_all_readed_visible", "true");
        leaf.put("im_aide_visable", "false");
        // 是否显示通讯录tab
        leaf.put("im_show_contact_tab", "true");
        leaf.put("im_chatlist_top_btn_visible", "false");
        // Keys put after this list, im_psp_assistant and im_auto_stick, come after it in iteration
        // order because the map keeps insertion order.
        leaf.put("im_nav_menu_sort", new ArrayList<>(4));
        s.push(leaf.get("im_nav_menu_sort"));
        
        ArrayList<Object> items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        // As in the tab items, each get index equals the count of earlier adds, here 0 to 3.
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_nav_menu_item", "friend");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(1));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_nav_menu_item", "group");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(2));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_nav_menu_item", "qrcode");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(3));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_nav_menu_item", "official");
        s.pop();
        // Two pops: the last item map, then the list, leaving properties on top for the remaining
        // keys.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        // The braces around appname are kept as literal text; nothing in this class substitutes
        // them.
        leaf.put("im_psp_assistant", "欢迎您使用{appname}");
        leaf.put("im_auto_stick", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/chat_list");
    }
    
    // Fills the sent-detail notice page. This method and the next three are identical except for
    // page_name and template; each writes one noticeid property with an empty string value.
    private void populateH5NoticeIndexHtmlSendedDetail(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "h5-notice");
        leaf.put("namespace", "com.nd.sdp.component");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "index.html#!/sendedDetail");
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("noticeid", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/sendedDetail");
    }
    
    // Same shape as the sent-detail method, for the received-detail page.
    private void populateH5NoticeIndexHtmlReceivedDetail(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "h5-notice");
        leaf.put("namespace", "com.nd.sdp.component");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "index.html#!/receivedDetail");
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("noticeid", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/receivedDetail");
    }
    
    // Same shape as the sent-detail method, for the post-notice page.
    private void populateH5NoticeIndexHtmlPostNotice(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "h5-notice");
        leaf.put("namespace", "com.nd.sdp.component");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "index.html#!/postNotice");
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("noticeid", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/postNotice");
    }
    
    // Same shape as the sent-detail method, for the feedback page.
    private void populateH5NoticeIndexHtmlFeedBack(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "h5-notice");
        leaf.put("namespace", "com.nd.sdp.component");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "index.html#!/feedBack");
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("noticeid", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/feedBack");
    }
    
    // Fills the org tree page with ten string flags in one properties map, sized to exactly ten
    // entries.
    private void populateImOrgTree(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "org_tree");
        leaf.put("properties", new LinkedHashMap<>(10));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_support_vorg", "false");
        leaf.put("im_orgtree_visable", "true");
        leaf.put("im_search_orgtree", "true");
        leaf.put("im_show_org_root_users", "false");
        leaf.put("im_org_code_visable", "false");
        
        leaf.put("im_orgtree_vorg_merge", "false");
        leaf.put("im_org_increment_enable", "true");
        leaf.put("im_org_user_cell_click_support_config", "false");
        // The space before the comma has no effect; the key is the quoted string alone.
        leaf.put("im_org_user_name_need_real_name" , "true");
        leaf.put("im_org_node_show_count_config" , "true");
        
        
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/org_tree");
    }
    
    // Fills the group detail page with eight properties, matching the map's capacity of 8. The
    // invitation template keeps its placeholder as literal text.
    private void populateImGroupDetail(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "group_detail");
        leaf.put("properties", new LinkedHashMap<>(8));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_group_space_url", "");
        leaf.put("im_entry_group_pay_enable", "false");
        leaf.put("im_support_burn_message_group", "false");
        leaf.put("im_group_member_list_cell_click_enable", "true");
        // 是否使用高级入群验证
        leaf.put("use_advanced_group_verification", "false");
        // 是否开启课程群
        leaf.put("im_course_group_enabled", "false");
        // 群快捷入群类型
        leaf.put("im_group_join_type", "1");
        // 群快捷入群的模版，{groupname}表示群名
        leaf.put("im_group_invitation_template", "亲爱的同学:群{groupname},诚挚邀请您的加入");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/group_detail");
    }
    
    // Fills the new message notify page with two flags, both set to the string "false".
    private void populateImNewMsgNotifySetting(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "new_msg_notify_setting");
        leaf.put("properties", new LinkedHashMap<>(2));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_message_vibrate_remind", "false");
        leaf.put("im_message_voice_remind", "false");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/new_msg_notify_setting");
    }
    
    // Fills the chat page with nine properties, four of them lists of single-key maps:
    // im_reward_property with two items ("1" and "3"), then three lists of one item each. Trace
    // for the last list: the stack is [page, properties, list, item]. Three pops remove the item,
    // the list and properties, leaving the page map for template.
    private void populateImChat(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "chat");
        leaf.put("properties", new LinkedHashMap<>(9));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_support_burn_message", "false");
        leaf.put("im_flash_chat_enable", "true");
        leaf.put("im_chat_input_spell_check_default", "false");
        leaf.put("im_reward_property", new ArrayList<>(2));
        // The stack now holds page, properties and this list. The two items go in at indexes 0 and
        // 1.
        s.push(leaf.get("im_reward_property"));
        
        ArrayList<Object> items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_reward_property_item", "1");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(1));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_reward_property_item", "3");
        s.pop();
        // Popping the list returns to properties so the next two flags and the next list are its
        // siblings.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_receipt_chat_enable", "true");
        leaf.put("im_visible_add_or_remove_friend_btn", "true");
        leaf.put("im_no_disturb_property", new ArrayList<>(1));
        s.push(leaf.get("im_no_disturb_property"));
        
        // The items variable is reused for each list; it is re-read from the stack so it points at
        // the list just pushed, not the reward list.
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_no_disturb_property_unable_item", "");
        s.pop();
        // Item then list are popped, leaving properties on top again for im_top_property.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_top_property", new ArrayList<>(1));
        s.push(leaf.get("im_top_property"));
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_top_property_unable_item", "");
        s.pop();
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_unread_count_in_point_property", new ArrayList<>(1));
        s.push(leaf.get("im_unread_count_in_point_property"));
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_unread_count_in_point_property_item", "");
        s.pop();
        s.pop();
        // This third pop removes properties, so the stack is back at the page map.
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/chat");
    }
    
    // Fills the contact page, whose only property is a three-item nav list: friend, group and
    // official in that order.
    private void populateImContact(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "contact");
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_address_nav_sort", new ArrayList<>(3));
        s.push(leaf.get("im_address_nav_sort"));
        
        ArrayList<Object> items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(0));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_address_nav_item", "friend");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(1));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_address_nav_item", "group");
        s.pop();
        
        items = (ArrayList<Object>) s.peek();
        items.add(new LinkedHashMap<>(1));
        s.push(items.get(2));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_address_nav_item", "official");
        s.pop();
        // Pops the list, then properties, so template is written on the page map.
        s.pop();
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/contact");
    }
    
    // Fills the friend list page with three properties, all strings, one of them empty.
    private void populateImFriendList(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("name", "im");
        leaf.put("namespace", "com.nd.social");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "friend_list");
        leaf.put("properties", new LinkedHashMap<>(3));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_close_friend", "false");
        leaf.put("im_friend_display_follow", "true");
        leaf.put("im_add_friend_page","");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("template", "cmp://com.nd.social.im/friend_list");
    }
    
    // Fills the main_virtual page. Unlike the methods above, properties is inserted before
    // component, so this page's keys iterate as properties, component, page_name, template. The
    // four methods after it share that order.
    private void populateAppfactoryMainComponentMainVirtual(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        // The single image property is an empty string.
        leaf.put("image", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("namespace", "com.nd.smartcan.appfactory");
        leaf.put("name", "main_component");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "main_virtual");
        leaf.put("template", "cmp://com.nd.smartcan.appfactory.main_component/main_virtual");
    }
    
    // Fills the group list page, whose properties hold only an empty menu list.
    private void populateImGroupList(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("properties", new LinkedHashMap<>(1));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("menu", new ArrayList<>(0));
        s.push(leaf.get("menu"));
        // The menu list is pushed and popped with nothing added, so it stays empty. The second pop
        // leaves the page map on top for component.
        s.pop();
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("namespace", "com.nd.social");
        leaf.put("name", "im");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "group_list");
        leaf.put("template", "cmp://com.nd.social.im/group_list");
    }
    
    // Fills the voting detail page with two properties, activityId and isDirect, both empty
    // strings.
    private void populateVotingIndexHtmlVotingDetail(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("properties", new LinkedHashMap<>(2));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("activityId", "");
        leaf.put("isDirect", "");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("namespace", "com.nd.social");
        leaf.put("name", "voting");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "index.html#/votingDetail");
        leaf.put("template", "local://com.nd.social.voting/index.html#/votingDetail");
    }
    
    // Fills the reminder page with two settings, "1" and "true", both stored as strings.
    private void populateRemindcomponentReminder(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("properties", new LinkedHashMap<>(2));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_group_notify_expire_time", "1");
        leaf.put("im_group_notice_notify_no_disturb", "true");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("namespace", "com.nd.social");
        leaf.put("name", "remindcomponent");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "reminder");
        leaf.put("template", "cmp://com.nd.social.remindcomponent/reminder");
    }
    
    // Fills the second friend list page with the same three property values as the im friend list.
    // They are inserted in a different order and under a different component namespace, so the two
    // entries are not equal as ordered maps even though a plain equals comparison of the
    // properties maps would match.
    private void populateSdpFriendFriendList(Map<String, Object> leaf) {
        Stack<Object> s = new Stack<Object>();
        s.push(leaf);
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("properties", new LinkedHashMap<>(3));
        s.push(leaf.get("properties"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("im_close_friend", "false");
        leaf.put("im_add_friend_page", "");
        leaf.put("im_friend_display_follow", "true");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("component", new LinkedHashMap<>(2));
        s.push(leaf.get("component"));
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("namespace", "com.nd.sdp");
        leaf.put("name", "friend");
        s.pop();
        
        leaf = (Map<String, Object>) s.peek();
        leaf.put("page_name", "friend_list");
        leaf.put("template", "cmp://com.nd.sdp.friend/friend_list");
    }

}
