/*
 * Builds a fresh tree of nested LinkedHashMaps and ArrayLists whose leaves are all Strings, with
 * nineteen top-level entries: one under the key "tab" and eighteen keyed by page URI. createMap
 * creates the root and, for each entry, inserts an empty child map and passes it to a numbered
 * helper func_N. That helper fills in component, page_name, properties and template, and some
 * helpers pass properties or list items on to further helpers. Every method uses its own local
 * Stack, whose top is the container being filled; each new child is attached to its parent,
 * pushed, filled and popped. The class has no fields, so separate calls share nothing and each
 * returns its own tree.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements createMap from IJsonMapCreator and keeps no state, so any instance, called any number
 * of times, yields trees with identical content. The tree holds only LinkedHashMap, ArrayList and
 * String values, which map one-to-one onto JSON objects, arrays and strings.
 */
public class G_en_pages_pages implements IJsonMapCreator{
    /**
     * Constructing an instance builds nothing; all map construction happens inside createMap on
     * each call.
     */
    public G_en_pages_pages(){
       if(Boolean.FALSE){System.out.println(Hack.class);}
    }
    /**
     * Returns the root map with its 19 entries in insertion order, because LinkedHashMap iterates
     * in the order of put. The first key is "tab" and the last is the friend component's
     * friend_list URI. Every container is allocated during the call, so a caller may mutate the
     * result without affecting what later calls return.
     */
    @Override
    public Map<String, Object> createMap()
    {
        // At this level the stack never holds more than two elements: the root at the bottom and
        // the page map currently being filled. Helpers get their own stacks, so depth never
        // carries across method boundaries.
        Stack<Object> stack = new Stack<Object>();
        // 19 is an initial capacity, not a limit, and it matches the entries added below. HashMap
        // rounds it up to a table of 32 buckets with a resize threshold of 24 (32 × 0.75), so the
        // 19 puts finish without a rehash.
        Map<String, Object> rootMap = new LinkedHashMap<String, Object>(19);
        // The root stays at the bottom for the whole method; the final peek relies on this to
        // return it.
        stack.push(rootMap);
        //root
        {
            // Every block below follows the same steps: read the parent from the top of the stack,
            // push a new map, and attach that same map to the parent through peek. It is then
            // filled and popped. Attaching before filling works because the parent holds a
            // reference to the child, so the helper's later puts appear in the tree.
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Capacity 4 fits the four keys every page map receives: component, page_name,
            // properties and template.
            stack.push(new LinkedHashMap<String, Object>(4));
            // "tab" is the only top-level key that is not a page URI. Its template is the main
            // page URI with the query pageid=tab, and the login properties' login_success_page
            // points at that same URI.
            parentMap.put("tab", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_0(parentMap_);
            }
            // Popping makes the root the top of the stack again. Without it, the next block would
            // attach its page inside this child rather than the root, and the final peek would
            // return the wrong map or fail its cast.
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("cmp://com.nd.sdp.uc_component/login", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_1(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_2, whose properties hold two numeric settings written as strings.
            parentMap.put("cmp://com.nd.hy.e-exam/exam_preparation", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_2(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // This key is also the page value of the second tab item in func_0_properties_items_1,
            // so that tab points at an entry defined in this same tree.
            parentMap.put("cmp://com.nd.social.im/chat_list", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_3(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("local://com.nd.sdp.component.h5-notice/index.html#!/sendedDetail", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_4(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("local://com.nd.sdp.component.h5-notice/index.html#!/receivedDetail", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_5(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("local://com.nd.sdp.component.h5-notice/index.html#!/postNotice", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_6(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("local://com.nd.sdp.component.h5-notice/index.html#!/feedBack", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_7(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_8, which delegates ten boolean-style settings to func_8_properties.
            parentMap.put("cmp://com.nd.social.im/org_tree", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_8(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_9; its properties include the group invitation text with a
            // {groupname} placeholder.
            parentMap.put("cmp://com.nd.social.im/group_detail", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_9(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_10, which writes its two properties inline instead of through a
            // separate properties helper.
            parentMap.put("cmp://com.nd.social.im/new_msg_notify_setting", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_10(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_11, whose properties contain four lists of single-key maps next to
            // plain string settings.
            parentMap.put("cmp://com.nd.social.im/chat", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_11(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // This key is the value of im_contact_click in the chat_list properties, so the two
            // entries refer to each other through this exact string.
            parentMap.put("cmp://com.nd.social.im/contact", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_12(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Two friend_list pages exist, this one under the im component and a later one under
            // the friend component. Their URIs differ, so both keys coexist in the root map.
            parentMap.put("cmp://com.nd.social.im/friend_list", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_13(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // func_14 is the first of five helpers that insert properties before component, so
            // these entries iterate their keys in a different order from the earlier ones.
            parentMap.put("cmp://com.nd.smartcan.appfactory.main_component/main_virtual", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_14(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Filled by func_15, whose properties hold an empty menu list.
            parentMap.put("cmp://com.nd.social.im/group_list", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_15(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // The voting fragment is "#/", not "#!/" as in the h5-notice keys, and both the key
            // and func_16's template use that form.
            parentMap.put("local://com.nd.social.voting/index.html#/votingDetail", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_16(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            parentMap.put("cmp://com.nd.social.remindcomponent/reminder", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_17(parentMap_);
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(4));
            // Same property keys and values as the im friend_list entry at the earlier block,
            // written in a different order.
            parentMap.put("cmp://com.nd.sdp.friend/friend_list", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                func_18(parentMap_);
            }
            stack.pop();
        }
        // After the last pop only the root remains, so peek returns rootMap itself. The unchecked
        // cast holds because the bottom element was pushed as a LinkedHashMap.
        return (Map<String, Object>) stack.peek();
    }
    /**
     * Fills the "tab" entry in the order component, page_name, properties, template. Its page_name
     * is "main" while its template adds "?pageid=tab". Unlike every other entry, this template is
     * therefore not the key the entry is stored under.
     */
    private void func_0(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Capacity 2 fits the component's two keys, name and namespace.
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    // func_0 to func_13 put name before namespace, while func_14 to func_18 put
                    // namespace first. The content matches, but iteration order differs between
                    // the two groups.
                    parentMap_.put("name", "main_component");
                }
                parentMap_.put("namespace", "com.nd.smartcan.appfactory");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // page_name is a String leaf, so it goes straight into the parent without a push; only
            // containers that will receive children go on the stack.
            parentMap.put("page_name", "main");
            {
                // Capacity 2 covers the items list and page_display, both added by
                // func_properties_0.
                stack.push(new LinkedHashMap<String, Object>(2));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_properties_0(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Once this put is done the page map has all four keys. No pop is needed because only
            // the caller's map remains on this method's stack.
            parentMap.put("template", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
        }
    }
    /**
     * Fills the first of three tab items with eight keys in a fixed order. Every value is a
     * String, so flags read "false" or "" rather than booleans. An empty string is a key that is
     * present with no text, not a missing key. The image and image_selected names share one stem
     * and differ only by the "_selected" suffix.
     */
    private void func_0_properties_items_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("_not_switch_tab", "");
        item_0.put("_stick", "false");
        item_0.put("image", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image.png");
        item_0.put("image_selected", "main_pageid_tab_4e64086f_5f6a755d_forcestudy_image_selected.png");
        // This page URI is not one of the keys createMap adds, unlike the Chat item, whose page
        // matches the chat_list entry.
        item_0.put("page", "cmp://com.nd.hy.elearning/forcestudy");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // param is an empty map of capacity 0 rather than an absent key, so a reader finds the
            // key present with no entries. The push and pop around it leave item_0 on top again
            // for the next puts.
            stack.push(new LinkedHashMap<String, Object>(0));
            parentMap.put("param", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
            }
            stack.pop();
        }
        // The three items carry the labels Training, Chat and Me in list order; text is put after
        // param, so it follows param in iteration order.
        item_0.put("text", "Training");
        item_0.put("hidden", "");
    }
    /**
     * Same eight keys in the same order as item 0. Its page equals a top-level key of createMap
     * whose entry func_3 fills.
     */
    private void func_0_properties_items_1(Map<String, Object> item_1)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_1);
        //item_1
        item_1.put("_not_switch_tab", "");
        item_1.put("_stick", "false");
        item_1.put("image", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image.png");
        item_1.put("image_selected", "main_pageid_tab_4e64086f_6b0417f2_chat_list_image_selected.png");
        item_1.put("page", "cmp://com.nd.social.im/chat_list");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(0));
            parentMap.put("param", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
            }
            stack.pop();
        }
        item_1.put("text", "Chat");
        item_1.put("hidden", "");
    }
    /**
     * Third and last item. Its page URI, like the first item's, has no matching entry in this
     * tree.
     */
    private void func_0_properties_items_2(Map<String, Object> item_2)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_2);
        //item_2
        item_2.put("_not_switch_tab", "");
        item_2.put("_stick", "false");
        item_2.put("image", "main_pageid_tab_4e64086f_d254a6be_me_image.png");
        item_2.put("image_selected", "main_pageid_tab_4e64086f_d254a6be_me_image_selected.png");
        item_2.put("page", "cmp://com.nd.pbl.pblcomponent/me");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(0));
            parentMap.put("param", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
            }
            stack.pop();
        }
        item_2.put("text", "Me");
        item_2.put("hidden", "");
    }
    /**
     * Builds the tab page's properties: an items list of three maps, then page_display. Items are
     * appended in index order 0, 1, 2 and ArrayList keeps that order, so reordering these blocks
     * reorders the tabs.
     */
    private void func_properties_0(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Capacity 3 matches the three items. While the list is on top, the code casts it to
            // List rather than Map; the stack is typed Object so it can hold both kinds of
            // container.
            stack.push(new ArrayList<Object>(3));
            parentMap.put("items", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    // Each item map is pushed, appended, filled by its helper and popped. The list
                    // is back on top before the next item is added, so all three land in the same
                    // list.
                    stack.push(new LinkedHashMap<String, Object>(8));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_0_properties_items_0(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(8));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_0_properties_items_1(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(8));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_0_properties_items_2(parentMap_);
                    }
                    stack.pop();
                }
            }
            // Popping the list leaves rootMap on top, so the following put goes directly into the
            // properties map.
            stack.pop();
        }
        // This value is non-ASCII text written straight into the source literal. The file must be
        // compiled with the encoding it was saved in, or the string will not come through intact.
        rootMap.put("page_display", "默认页面");
    }
    /**
     * Fills the login properties with exactly 50 String entries, matching the capacity func_1
     * passes. Switches use "true", "false" or "". Numeric settings such as password_level,
     * uc_login_scene and business_type are also Strings holding "0". Any reader that parses them
     * has to handle the empty form too.
     */
    private void func_1_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("account_hint", "Please enter your account.");
        item_0.put("auto_login", "");
        item_0.put("customer_service_phone", "");
        // Points at the same URI as the tab entry's template, linking login to the tabbed main
        // page defined by func_0.
        item_0.put("login_success_page", "cmp://com.nd.smartcan.appfactory.main_component/main?pageid=tab");
        item_0.put("logo", "login_72efe7aa_logo.png");
        item_0.put("on_account_register_button_click", "");
        item_0.put("on_reset_password_button_click", "");
        item_0.put("open_forget_password", "true");
        item_0.put("open_need_complete_userinfo", "");
        item_0.put("open_register_account", "true");
        item_0.put("open_third_login", "");
        item_0.put("open_third_login_text", "");
        item_0.put("password", "");
        item_0.put("psw_hint", "Please enter your password.");
        item_0.put("show_password_switch", "false");
        item_0.put("uc_is_landscape", "");
        item_0.put("user_name", "");
        item_0.put("take_over_login_url_android", "");
        item_0.put("take_over_app_key_android", "");
        item_0.put("take_over_app_secret_android", "");
        item_0.put("login_uri", "");
        // The suffix list here and the host list on the next line each split on commas into 24
        // entries in the same position order. Entry 1 of each refers to the same mail domain, so
        // keep the two aligned index by index when adding or removing one.
        item_0.put("email_suffix_list", "@qq.com,@163.com,@126.com,@sina.com,@139.com,@sohu.com,@263.net,@vip.sina.com,@vip.163.com,@21cn.com,@tom.com,@foxmail.com,@189.cn,@yeah.net,@outlook.com,@yahoo.com,@hotmail.com,@gmail.com,@gmx.com,@aol.com,@zoho.com,@lycos.com,@inbox.com,@hushmail.com");
        item_0.put("email_host_list", "http://mail.qq.com/,http://mail.163.com/,http://mail.126.com/,http://mail.sina.com.cn/,http://mail.10086.cn/,http://mail.sohu.com/,http://mail.263.net/,http://vip.sina.com.cn/,http://vipmail.163.com/,http://mail.21cn.com/,http://mail.tom.com,http://mail.foxmail.com,http://mail.189.cn,http://mail.yeah.net/,https://www.outlook.com/,http://mail.yahoo.com,https://www.live.com/,https://mail.google.com,https://www.gmx.com,https://mail.aol.com,https://www.zoho.com/mail/,http://mail.lycos.com/,https://www.inbox.com/login.aspx?gdi=true,https://www.hushmail.com/");
        item_0.put("open_register_account_by_email", "false");
        item_0.put("password_level", "0");
        item_0.put("take_over_login_url_ios", "");
        item_0.put("take_over_app_key_ios", "");
        item_0.put("take_over_app_secret_ios", "");
        item_0.put("open_third_bind", "false");
        item_0.put("open_guide_login", "false");
        item_0.put("register_success_page", "");
        item_0.put("open_sms_login", "");
        item_0.put("open_change_user", "");
        item_0.put("third_login_bind_mobile_can_ignore", "");
        item_0.put("bind_mobile_prompt", "");
        item_0.put("third_login_bind_mobile", "");
        item_0.put("bind_mobile_prompt_interval", "");
        item_0.put("show_wechat_jayme_migration", "false");
        item_0.put("uc_login_scene", "0");
        item_0.put("redirect_to_third_login", "");
        item_0.put("open_user_filter", "false");
        item_0.put("open_internationalization", "false");
        item_0.put("org_bind_person_account", "false");
        // Three mode names joined by the two-character separator "||", not by commas like the
        // email lists.
        item_0.put("login_mode", "sms_login||mobile_or_email_login||org_login");
        item_0.put("only_apply_for_default_org", "false");
        item_0.put("business_type", "0");
        item_0.put("bind_person_account_mode", "mobile");
        item_0.put("person_account_bind", "mobile");
        item_0.put("third_automatically_generate_person_account", "false");
        item_0.put("agreement_success_page", "cmp://com.nd.pbl.startup-alert-component/startup");
    }
    /**
     * Fills the login entry. page_name is put before the properties map is created, so page_name
     * comes before properties in iteration order. All 50 properties come from func_1_properties.
     */
    private void func_1(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "uc_component");
                }
                parentMap_.put("namespace", "com.nd.sdp");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "login");
            {
                // Capacity 50 equals the entry count written by func_1_properties. Adding keys
                // there works without changing this number; it only affects the initial table
                // size.
                stack.push(new LinkedHashMap<String, Object>(50));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_1_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.sdp.uc_component/login");
        }
    }
    /**
     * Both values are numbers stored as Strings, "10" and "2". Capacity 2 in func_2 matches these
     * two entries.
     */
    private void func_2_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("interval_time", "10");
        item_0.put("interval_subjects", "2");
    }
    /**
     * Fills the exam_preparation entry. The URI authority "com.nd.hy.e-exam" is the namespace
     * "com.nd.hy" plus "." plus the name "e-exam".
     */
    private void func_2(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "e-exam");
                }
                parentMap_.put("namespace", "com.nd.hy");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "exam_preparation");
            {
                stack.push(new LinkedHashMap<String, Object>(2));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_2_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.hy.e-exam/exam_preparation");
        }
    }
    /**
     * Each of the four nav-menu helpers puts one key, im_nav_menu_item, into a single-entry map.
     * func_3_properties appends them as friend, group, qrcode, official, and that list order is
     * the order stored.
     */
    private void func_3_properties_im_nav_menu_sort_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_nav_menu_item", "friend");
    }
    private void func_3_properties_im_nav_menu_sort_item_1(Map<String, Object> item_1)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_1);
        //item_1
        item_1.put("im_nav_menu_item", "group");
    }
    private void func_3_properties_im_nav_menu_sort_item_2(Map<String, Object> item_2)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_2);
        //item_2
        item_2.put("im_nav_menu_item", "qrcode");
    }
    private void func_3_properties_im_nav_menu_sort_item_3(Map<String, Object> item_3)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_3);
        //item_3
        item_3.put("im_nav_menu_item", "official");
    }
    /**
     * Fills the chat_list properties with 11 entries, matching capacity 11 in func_3. The
     * im_nav_menu_sort list is inserted between the scalar settings, so it comes ninth in
     * iteration order, after im_chatlist_top_btn_visible.
     */
    private void func_3_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_contact_click", "cmp://com.nd.social.im/contact");
        item_0.put("im_recent_more_icon", "");
        item_0.put("im_community_enabled", "false");
        item_0.put("im_recent_more_menu_visible", "true");
        item_0.put("im_recent_all_readed_visible", "true");
        item_0.put("im_aide_visable", "false");
        item_0.put("im_show_contact_tab", "true");
        item_0.put("im_chatlist_top_btn_visible", "false");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // The menu order is a list of four one-key maps, not a list of plain strings; each
            // element is a LinkedHashMap of capacity 1.
            stack.push(new ArrayList<Object>(4));
            parentMap.put("im_nav_menu_sort", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_3_properties_im_nav_menu_sort_item_0(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_3_properties_im_nav_menu_sort_item_1(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_3_properties_im_nav_menu_sort_item_2(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_3_properties_im_nav_menu_sort_item_3(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
        // The {appname} placeholder is stored verbatim with its braces; this class performs no
        // substitution.
        item_0.put("im_psp_assistant", "Welcome to use {appname}.");
        item_0.put("im_auto_stick", "");
    }
    /**
     * Fills the chat_list entry with component im in namespace "com.nd.social", giving the
     * authority "com.nd.social.im" that appears in its key and template.
     */
    private void func_3(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "chat_list");
            {
                // Capacity 11 equals the number of entries func_3_properties adds.
                stack.push(new LinkedHashMap<String, Object>(11));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_3_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/chat_list");
        }
    }
    /**
     * func_4 to func_7 differ only in page_name and template. Each stores component h5-notice, a
     * properties map with one empty noticeid, and a template equal to its createMap key.
     */
    private void func_4(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "h5-notice");
                }
                parentMap_.put("namespace", "com.nd.sdp.component");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "index.html#!/sendedDetail");
            {
                stack.push(new LinkedHashMap<String, Object>(1));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    // noticeid is present but empty, so the properties map has one entry rather
                    // than none.
                    parentMap_.put("noticeid", "");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/sendedDetail");
        }
    }
    /**
     * Same structure as func_4, for the receivedDetail fragment.
     */
    private void func_5(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "h5-notice");
                }
                parentMap_.put("namespace", "com.nd.sdp.component");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "index.html#!/receivedDetail");
            {
                stack.push(new LinkedHashMap<String, Object>(1));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    parentMap_.put("noticeid", "");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/receivedDetail");
        }
    }
    /**
     * Same structure as func_4, for the postNotice fragment.
     */
    private void func_6(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "h5-notice");
                }
                parentMap_.put("namespace", "com.nd.sdp.component");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "index.html#!/postNotice");
            {
                stack.push(new LinkedHashMap<String, Object>(1));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    parentMap_.put("noticeid", "");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/postNotice");
        }
    }
    /**
     * Same structure as func_4, for the feedBack fragment.
     */
    private void func_7(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "h5-notice");
                }
                parentMap_.put("namespace", "com.nd.sdp.component");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "index.html#!/feedBack");
            {
                stack.push(new LinkedHashMap<String, Object>(1));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    parentMap_.put("noticeid", "");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "local://com.nd.sdp.component.h5-notice/index.html#!/feedBack");
        }
    }
    /**
     * Ten settings, all written as the strings "true" or "false", matching capacity 10 in func_8.
     */
    private void func_8_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_support_vorg", "false");
        item_0.put("im_orgtree_visable", "true");
        item_0.put("im_search_orgtree", "true");
        item_0.put("im_show_org_root_users", "false");
        item_0.put("im_org_code_visable", "false");
        item_0.put("im_orgtree_vorg_merge", "false");
        item_0.put("im_org_increment_enable", "true");
        item_0.put("im_org_user_cell_click_support_config", "false");
        item_0.put("im_org_user_name_need_real_name", "true");
        item_0.put("im_org_node_show_count_config", "true");
    }
    /**
     * Fills the org_tree entry; its properties map is built separately by func_8_properties.
     */
    private void func_8(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "org_tree");
            {
                stack.push(new LinkedHashMap<String, Object>(10));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_8_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/org_tree");
        }
    }
    /**
     * Eight entries, matching capacity 8 in func_9. im_group_join_type holds the only numeric
     * value, "1". The invitation text keeps {groupname} as literal braces.
     */
    private void func_9_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_group_space_url", "");
        item_0.put("im_entry_group_pay_enable", "false");
        item_0.put("im_support_burn_message_group", "false");
        item_0.put("im_group_member_list_cell_click_enable", "true");
        item_0.put("use_advanced_group_verification", "false");
        item_0.put("im_course_group_enabled", "false");
        item_0.put("im_group_join_type", "1");
        item_0.put("im_group_invitation_template", "Dear student: group {groupname}, sincerely invite you to join us.");
    }
    /**
     * Fills the group_detail entry using the same component pair as the other im pages: name "im",
     * namespace "com.nd.social".
     */
    private void func_9(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "group_detail");
            {
                stack.push(new LinkedHashMap<String, Object>(8));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_9_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/group_detail");
        }
    }
    /**
     * With only two leaf values, the properties are written inline between push and pop instead of
     * in a separate helper.
     */
    private void func_10(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "new_msg_notify_setting");
            {
                stack.push(new LinkedHashMap<String, Object>(2));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    parentMap_.put("im_message_vibrate_remind", "false");
                    parentMap_.put("im_message_voice_remind", "false");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/new_msg_notify_setting");
        }
    }
    /**
     * The two reward items hold "1" and "3" under the same key im_reward_property_item. They are
     * appended in that order, and the list keeps it.
     */
    private void func_11_properties_im_reward_property_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_reward_property_item", "1");
    }
    private void func_11_properties_im_reward_property_item_1(Map<String, Object> item_1)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_1);
        //item_1
        item_1.put("im_reward_property_item", "3");
    }
    /**
     * A list of one map whose only value is an empty string, so the list has length 1, not 0.
     */
    private void func_11_properties_im_no_disturb_property_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_no_disturb_property_unable_item", "");
    }
    /**
     * Same shape as the no-disturb item: one map with one empty value.
     */
    private void func_11_properties_im_top_property_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_top_property_unable_item", "");
    }
    /**
     * Same shape again: one single-key map whose value is empty.
     */
    private void func_11_properties_im_unread_count_in_point_property_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_unread_count_in_point_property_item", "");
    }
    /**
     * Fills the chat properties with 9 entries, matching capacity 9 in func_11. Scalar puts and
     * list blocks alternate. The stored order is burn, flash, spell check, reward list, receipt,
     * add/remove button, then the no-disturb, top and unread-count lists.
     */
    private void func_11_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_support_burn_message", "false");
        item_0.put("im_flash_chat_enable", "true");
        item_0.put("im_chat_input_spell_check_default", "false");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Capacity 2 matches the two reward items added below.
            stack.push(new ArrayList<Object>(2));
            parentMap.put("im_reward_property", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_11_properties_im_reward_property_item_0(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_11_properties_im_reward_property_item_1(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
        item_0.put("im_receipt_chat_enable", "true");
        item_0.put("im_visible_add_or_remove_friend_btn", "true");
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            // Each of the three remaining lists has capacity 1 and gets exactly one item, and each
            // block pops its list before the next begins.
            stack.push(new ArrayList<Object>(1));
            parentMap.put("im_no_disturb_property", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_11_properties_im_no_disturb_property_item_0(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new ArrayList<Object>(1));
            parentMap.put("im_top_property", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_11_properties_im_top_property_item_0(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new ArrayList<Object>(1));
            parentMap.put("im_unread_count_in_point_property", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_11_properties_im_unread_count_in_point_property_item_0(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
    }
    /**
     * Fills the chat entry; its properties map is built by func_11_properties.
     */
    private void func_11(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "chat");
            {
                stack.push(new LinkedHashMap<String, Object>(9));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_11_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/chat");
        }
    }
    /**
     * The address-nav items use the key im_address_nav_item with values friend, group and
     * official. That is the chat_list menu order without qrcode, but under a different key.
     */
    private void func_12_properties_im_address_nav_sort_item_0(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        item_0.put("im_address_nav_item", "friend");
    }
    private void func_12_properties_im_address_nav_sort_item_1(Map<String, Object> item_1)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_1);
        //item_1
        item_1.put("im_address_nav_item", "group");
    }
    private void func_12_properties_im_address_nav_sort_item_2(Map<String, Object> item_2)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_2);
        //item_2
        item_2.put("im_address_nav_item", "official");
    }
    /**
     * The contact properties hold just one key, an ordered list of three single-entry maps,
     * matching capacity 1 in func_12.
     */
    private void func_12_properties(Map<String, Object> item_0)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(item_0);
        //item_0
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new ArrayList<Object>(3));
            parentMap.put("im_address_nav_sort", stack.peek());
            
            {
                List<Object> parentList_ = (List<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_12_properties_im_address_nav_sort_item_0(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_12_properties_im_address_nav_sort_item_1(parentMap_);
                    }
                    stack.pop();
                }
                {
                    stack.push(new LinkedHashMap<String, Object>(1));
                    parentList_.add(stack.peek());
                    
                    {
                        Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                        func_12_properties_im_address_nav_sort_item_2(parentMap_);
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
    }
    /**
     * Fills the contact entry; this is the page named by chat_list's im_contact_click.
     */
    private void func_12(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "contact");
            {
                stack.push(new LinkedHashMap<String, Object>(1));
                parentMap.put("properties", stack.peek());
                
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    func_12_properties(parentMap_);
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/contact");
        }
    }
    /**
     * Writes the friend_list properties inline: three entries, two flags and one empty page
     * reference.
     */
    private void func_13(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("name", "im");
                }
                parentMap_.put("namespace", "com.nd.social");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "friend_list");
            {
                stack.push(new LinkedHashMap<String, Object>(3));
                parentMap.put("properties", stack.peek());
                //properties
                {
                    Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                    parentMap_.put("im_close_friend", "false");
                    parentMap_.put("im_friend_display_follow", "true");
                    parentMap_.put("im_add_friend_page", "");
                }
                stack.pop();
            }
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/friend_list");
        }
    }
    /**
     * func_14 to func_18 insert properties first, then component with namespace before name, then
     * page_name and template. The keys match the earlier entries, but the iteration order does
     * not. main_virtual's only property, image, is empty.
     */
    private void func_14(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(1));
            parentMap.put("properties", stack.peek());
            //properties
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                parentMap_.put("image", "");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("namespace", "com.nd.smartcan.appfactory");
                    parentMap_.put("name", "main_component");
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "main_virtual");
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.smartcan.appfactory.main_component/main_virtual");
        }
    }
    /**
     * Fills the group_list entry. Its properties hold a single key, menu, whose value is an empty
     * list.
     */
    private void func_15(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(1));
            parentMap.put("properties", stack.peek());
            //properties
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                {
                    // Capacity 0 creates an empty but present list; nothing is ever added to it.
                    stack.push(new ArrayList<Object>(0));
                    parentMap_.put("menu", stack.peek());
                    {
                        List<Object> parentList_ = (List<Object>) stack.peek();
                    }
                    stack.pop();
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("namespace", "com.nd.social");
                    parentMap_.put("name", "im");
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "group_list");
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.im/group_list");
        }
    }
    /**
     * Fills the voting detail entry. Its properties activityId and isDirect are both empty
     * strings, and its page_name uses the "#/" fragment form.
     */
    private void func_16(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("properties", stack.peek());
            //properties
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                parentMap_.put("activityId", "");
                parentMap_.put("isDirect", "");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("namespace", "com.nd.social");
                    parentMap_.put("name", "voting");
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "index.html#/votingDetail");
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "local://com.nd.social.voting/index.html#/votingDetail");
        }
    }
    /**
     * Fills the reminder entry. im_group_notify_expire_time is the numeric string "1" and the
     * no-disturb flag is "true".
     */
    private void func_17(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("properties", stack.peek());
            //properties
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                parentMap_.put("im_group_notify_expire_time", "1");
                parentMap_.put("im_group_notice_notify_no_disturb", "true");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("namespace", "com.nd.social");
                    parentMap_.put("name", "remindcomponent");
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "reminder");
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.social.remindcomponent/reminder");
        }
    }
    /**
     * Fills the friend component's friend_list entry with the same three property keys and values
     * as func_13, put in a different order. Only the component pair and template differ from the
     * im version.
     */
    private void func_18(Map<String, Object> rootMap)
    {
        Stack<Object> stack = new Stack<Object>();
        stack.push(rootMap);
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(3));
            parentMap.put("properties", stack.peek());
            //properties
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                parentMap_.put("im_close_friend", "false");
                parentMap_.put("im_add_friend_page", "");
                parentMap_.put("im_friend_display_follow", "true");
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            stack.push(new LinkedHashMap<String, Object>(2));
            parentMap.put("component", stack.peek());
            
            {
                Map<String, Object> parentMap_ = (Map<String, Object>) stack.peek();
                //component
                {
                    parentMap_.put("namespace", "com.nd.sdp");
                    parentMap_.put("name", "friend");
                }
            }
            stack.pop();
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("page_name", "friend_list");
        }
        {
            Map<String, Object> parentMap = (Map<String, Object>) stack.peek();
            parentMap.put("template", "cmp://com.nd.sdp.friend/friend_list");
        }
    }
}
