/*
 * Builds the support-contact list shown to the user, picking one of two fixed lists from the app's
 * current language code. Each call builds a new ArrayList of six entries, each holding a label, a
 * handle or address, and an Android package id (empty for email). The two lists differ only in
 * their Telegram group.
 */
package com.calnetro.app.feature.mine.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.calnetro.common.manager.LocaleManager;

public final class ContactItems {

    // Simplified and traditional Chinese locales get the Chinese contact list.
    @NotNull
    public static final List<ContactItemVO> getContactItems() {
        String str = LocaleManager.INSTANCE.getLanguageCode(app.base.AppContext2.getInstance());
        // The hash comparison only narrows the candidates; the equals check after it decides, so
        // only the exact codes "zh-CN" and "zh-HK" pick the Chinese list. Any other code, such as
        // "zh-TW" or "en", falls through to the default.
        int hashCode = str.hashCode();
        if (hashCode != 115813226) {
            if (hashCode == 115813378 && str.equals("zh-HK")) {
                return getChineseContacts();
            }
        } else if (str.equals("zh-CN")) {
            return getChineseContacts();
        }
        return getDefaultContacts();
    }

    @NotNull
    public static final List<ContactItemVO> getDefaultContacts() {
        // Callers get their own list and may change it without affecting later results.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ContactItemVO("Email", "support@miner.example", ""));
        arrayList.add(new ContactItemVO("Telegram", "t.me/exampleminer_group", "org.telegram.messenger"));
        arrayList.add(new ContactItemVO("Twitter", "@exampleminer", "com.twitter.android"));
        arrayList.add(new ContactItemVO("Discord", "https://discord.com/invite/exampleminer", "com.discord"));
        arrayList.add(new ContactItemVO("Facebook", "exampleminer", "com.facebook.katana"));
        arrayList.add(new ContactItemVO("Linkedin", "miner.example", "com.linkedin.android"));
        return arrayList;
    }

    @NotNull
    public static final List<ContactItemVO> getChineseContacts() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ContactItemVO("Email", "support@miner.example", ""));
        arrayList.add(new ContactItemVO("Telegram", "t.me/exampleminer_cn", "org.telegram.messenger"));
        arrayList.add(new ContactItemVO("Twitter", "@exampleminer", "com.twitter.android"));
        arrayList.add(new ContactItemVO("Discord", "https://discord.com/invite/exampleminer", "com.discord"));
        arrayList.add(new ContactItemVO("Facebook", "exampleminer", "com.facebook.katana"));
        arrayList.add(new ContactItemVO("Linkedin", "miner.example", "com.linkedin.android"));
        return arrayList;
    }

}
