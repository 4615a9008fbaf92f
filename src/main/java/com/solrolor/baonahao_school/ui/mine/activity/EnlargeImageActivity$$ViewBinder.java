/*
 * Binds the zoomable PhotoView with id photoview to the image viewer's mPhotoView field, failing
 * if the layout lacks that id, and nulls the field on unbind.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.solrolor.baonahao_school.R;

public class EnlargeImageActivity$$ViewBinder<T extends EnlargeImageActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photoview, "field 'mPhotoView'");
    target.mPhotoView = finder.castView(view, R.id.photoview, "field 'mPhotoView'");
  }

  @Override public void unbind(T target) {
    target.mPhotoView = null;
  }
}
