/*
 * Carries a chat target's id, name and avatar; ConversationActivity shows its name as the title
 * when one arrives on the EventBus.
 */
package com.solrolor.baonahao_school.ui.im.selection;

public class TargetInfo {
    public String id;
    public String name;
    public String avatar;

    public String getName() {
        return name;
    }

    public TargetInfo(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }
}
