/*
 * Data model for a selectable moments entry: a title, text content and a selection flag, plus an
 * optional list of MomentsMediaItem children. MomentsMediaItem adds a list of SimpleMomentsItem
 * media entries with loaded and visible flags, and SimpleMomentsItem only adds constructors that
 * fill title, content and selection. Both nested types extend MomentsItem, so each also carries
 * its own children list. Serializable covers the whole tree only when the list implementations
 * placed in it are serializable too.
 */
package com.solrolor.baonahao_school.ui.moments.adapter.model;

import java.io.Serializable;
import java.util.List;

/**
 * 家校合一条目
 */
public class MomentsItem implements Serializable{

    public boolean selected;
    public String title;
    public String content;

    /**
     * Package-private with no initializer, so it stays null until setChildren is called; callers
     * must check for null before iterating.
     */
    List<MomentsMediaItem> children;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MomentsMediaItem> getChildren() {
        return children;
    }

    public void setChildren(List<MomentsMediaItem> children) {
        this.children = children;
    }

    public static class MomentsMediaItem extends MomentsItem {
        public List<SimpleMomentsItem> mediaItems;
        public boolean loaded;
        /**
         * Starts true, so a new media item counts as visible until setVisible(false) is called.
         */
        public boolean visible = true;

        public List<SimpleMomentsItem> getMediaItems() {
            return mediaItems;
        }

        public void setMediaItems(List<SimpleMomentsItem> mediaItems) {
            this.mediaItems = mediaItems;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public static class SimpleMomentsItem extends MomentsItem {
        public SimpleMomentsItem() {

        }

        public SimpleMomentsItem(String title, String content) {
            setTitle(title);
            setContent(content);
        }

        public SimpleMomentsItem(String title, String content, boolean selected) {
            this(title, content);
            setSelected(selected);
        }

    }
}
