/*
 * Binds NavBar's fields to views. bind looks up each of the nineteen ids in the source view, casts
 * the view to the field's type and stores it; unbind sets the same nineteen fields back to null.
 * The fields cover six tabs, each with an icon, a text and a container, plus the navbarRed text.
 * bind must run before NavBar uses any of these fields, and both methods must list the same
 * fields.
 */
package com.solrolor.baonahao_school.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * ButterKnife.bind finds this binder by the target class name plus the $$ViewBinder suffix, so its
 * name and package must stay in step with NavBar.
 */
public class NavBar$$ViewBinder<T extends com.solrolor.baonahao_school.widget.NavBar> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object searched for views, here the NavBar itself; the quoted field names
     * appear only in the error raised when a view is missing or of the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the id isn't found, so every id here must exist in the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.homePageIcon, "field 'homePageIcon'");
        target.homePageIcon = finder.castView(view, R.id.homePageIcon, "field 'homePageIcon'");
        view = finder.findRequiredView(source, R.id.homePageText, "field 'homePageText'");
        target.homePageText = finder.castView(view, R.id.homePageText, "field 'homePageText'");
        view = finder.findRequiredView(source, R.id.homePage, "field 'homePage'");
        target.homePage = finder.castView(view, R.id.homePage, "field 'homePage'");
        view = finder.findRequiredView(source, R.id.biIcon, "field 'biIcon'");
        target.biIcon = finder.castView(view, R.id.biIcon, "field 'biIcon'");
        view = finder.findRequiredView(source, R.id.biText, "field 'biText'");
        target.biText = finder.castView(view, R.id.biText, "field 'biText'");
        view = finder.findRequiredView(source, R.id.bi, "field 'bi'");
        target.bi = finder.castView(view, R.id.bi, "field 'bi'");
        view = finder.findRequiredView(source, R.id.popularizeIcon, "field 'popularizeIcon'");
        target.popularizeIcon = finder.castView(view, R.id.popularizeIcon, "field 'popularizeIcon'");
        view = finder.findRequiredView(source, R.id.popularizeText, "field 'popularizeText'");
        target.popularizeText = finder.castView(view, R.id.popularizeText, "field 'popularizeText'");
        view = finder.findRequiredView(source, R.id.popularize, "field 'popularize'");
        target.popularize = finder.castView(view, R.id.popularize, "field 'popularize'");
        view = finder.findRequiredView(source, R.id.mineIcon, "field 'mineIcon'");
        target.mineIcon = finder.castView(view, R.id.mineIcon, "field 'mineIcon'");
        view = finder.findRequiredView(source, R.id.mineText, "field 'mineText'");
        target.mineText = finder.castView(view, R.id.mineText, "field 'mineText'");
        view = finder.findRequiredView(source, R.id.mine, "field 'mine'");
        target.mine = finder.castView(view, R.id.mine, "field 'mine'");
        view = finder.findRequiredView(source, R.id.msgIcon, "field 'msgIcon'");
        target.msgIcon = finder.castView(view, R.id.msgIcon, "field 'msgIcon'");
        view = finder.findRequiredView(source, R.id.msgText, "field 'msgText'");
        target.msgText = finder.castView(view, R.id.msgText, "field 'msgText'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
        // navbarRed is the only entry that isn't part of an icon, text and container triple.
        view = finder.findRequiredView(source, R.id.navbarRed, "field 'navbarRed'");
        target.navbarRed = finder.castView(view, R.id.navbarRed, "field 'navbarRed'");
        view = finder.findRequiredView(source, R.id.peopleIcon, "field 'peopleIcon'");
        target.peopleIcon = finder.castView(view, R.id.peopleIcon, "field 'peopleIcon'");
        view = finder.findRequiredView(source, R.id.peopleText, "field 'peopleText'");
        target.peopleText = finder.castView(view, R.id.peopleText, "field 'peopleText'");
        view = finder.findRequiredView(source, R.id.people, "field 'people'");
        target.people = finder.castView(view, R.id.people, "field 'people'");

    }

    /**
     * Drops the references so the bound views can be garbage-collected; afterwards the fields are
     * null and NavBar must not use them until bound again.
     */
    @Override
    public void unbind(T target) {
        target.homePageIcon = null;
        target.homePageText = null;
        target.homePage = null;
        target.biIcon = null;
        target.biText = null;
        target.bi = null;
        target.popularizeIcon = null;
        target.popularizeText = null;
        target.popularize = null;
        target.mineIcon = null;
        target.mineText = null;
        target.mine = null;
        target.msgIcon = null;
        target.msgText = null;
        target.message = null;
        target.navbarRed = null;
        target.peopleIcon = null;
        target.peopleText = null;
        target.people = null;
    }
}
