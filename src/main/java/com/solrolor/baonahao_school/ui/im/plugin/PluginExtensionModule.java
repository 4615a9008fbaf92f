/*
 * Plugs the app's custom messages and input-panel actions into the Rong IMKit extension. onInit
 * runs the default setup, then registers three message classes, each with the provider that
 * renders it. getPluginModules chooses the panel per conversation: private chats get image,
 * course, contact and student actions, and any other conversation type gets only the image action.
 * The remaining overrides just defer to the default module.
 */
package com.solrolor.baonahao_school.ui.im.plugin;

import com.solrolor.baonahao_school.ui.im.message.ContactMessage;
import com.solrolor.baonahao_school.ui.im.message.ContactMessageProvider;
import com.solrolor.baonahao_school.ui.im.message.CourseMessage;
import com.solrolor.baonahao_school.ui.im.message.CourseMessageProvider;
import com.solrolor.baonahao_school.ui.im.message.StudentDetailMessage;
import com.solrolor.baonahao_school.ui.im.message.StudentDetailMessageProvider;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PluginExtensionModule extends DefaultExtensionModule {

    /**
     * These hold the plugins built by the latest getPluginModules call for a private chat; a later
     * call replaces them.
     */
    private CoursePlugin coursePlugin;
    private ContactPlugin contactPlugin;
    private StudentPlugin studentPlugin;

    @Override
    public void onInit(String appKey) {
        // The default module is initialised before the custom types are added.
        super.onInit(appKey);
        // Each message class is registered together with the provider that displays it.
        RongIM.registerMessageType(ContactMessage.class);
        RongIM.registerMessageTemplate(new ContactMessageProvider());

        RongIM.registerMessageType(CourseMessage.class);
        RongIM.registerMessageTemplate(new CourseMessageProvider());

        RongIM.registerMessageType(StudentDetailMessage.class);
        RongIM.registerMessageTemplate(new StudentDetailMessageProvider());
    }


    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules;
        // New plugin instances are built on every call, so each panel gets its own fragment and
        // token state.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            pluginModules = new ArrayList<>();
            ImagePlugin imagePlugin = new ImagePlugin();
            coursePlugin = new CoursePlugin();
            contactPlugin = new ContactPlugin();
            studentPlugin = new StudentPlugin();
            // The list is returned in this order: image, course, contact, student.
            pluginModules.add(imagePlugin);
            pluginModules.add(coursePlugin);
            pluginModules.add(contactPlugin);
            pluginModules.add(studentPlugin);
        } else {
            pluginModules = new ArrayList<>();
            pluginModules.clear();
            // Conversations that are not private offer only image sending.
            pluginModules.add(new ImagePlugin());
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

}
