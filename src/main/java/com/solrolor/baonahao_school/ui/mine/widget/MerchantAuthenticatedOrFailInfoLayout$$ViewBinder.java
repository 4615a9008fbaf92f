/*
 * Attaches a MerchantAuthenticatedOrFailInfoLayout to its inflated views. bind looks up each
 * required view in the source by resource id and casts it into the matching field of the target.
 * For clickable views it also installs a DebouncingOnClickListener that forwards to the target's
 * single onClick(View). Seventeen item rows get both a field and a listener, the licence view gets
 * only a field, and the save button gets only a listener. unbind clears all eighteen field
 * references but leaves the listeners on the views.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

/**
 * The type bound is T so the same binder serves any subclass of the layout. The fields it writes
 * must be package-visible on the target for these direct assignments to work.
 */
public class MerchantAuthenticatedOrFailInfoLayout$$ViewBinder<T extends MerchantAuthenticatedOrFailInfoLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout has been inflated into the source. Otherwise findRequiredView cannot
   * find the rows and fails with the quoted description.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block reassigns it before casting and attaching
    // the listener, so the listener always lands on the view just found.
    View view;
    // The description string names both the field and the method. A failure message then says
    // which binding needed this id.
    view = finder.findRequiredView(source, R.id.merchantLogo, "field 'merchantLogo' and method 'onClick'");
    // castView checks that the found view fits the declared field type. The id and description are
    // passed again only for its error message.
    target.merchantLogo = finder.castView(view, R.id.merchantLogo, "field 'merchantLogo'");
    // Debouncing collapses rapid repeat taps, so a double tap does not open two editors or send
    // two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls the same onClick. The target's switch on view.getId() then decides which
        // delegate action runs, so a new row needs both a listener here and a case there.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantType, "field 'merchantType' and method 'onClick'");
    target.merchantType = finder.castView(view, R.id.merchantType, "field 'merchantType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName' and method 'onClick'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantShortName, "field 'merchantShortName' and method 'onClick'");
    target.merchantShortName = finder.castView(view, R.id.merchantShortName, "field 'merchantShortName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantArea, "field 'merchantArea' and method 'onClick'");
    target.merchantArea = finder.castView(view, R.id.merchantArea, "field 'merchantArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDetailAddress, "field 'merchantDetailAddress' and method 'onClick'");
    target.merchantDetailAddress = finder.castView(view, R.id.merchantDetailAddress, "field 'merchantDetailAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantContact, "field 'merchantContact' and method 'onClick'");
    target.merchantContact = finder.castView(view, R.id.merchantContact, "field 'merchantContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantContactPhone, "field 'merchantContactPhone' and method 'onClick'");
    target.merchantContactPhone = finder.castView(view, R.id.merchantContactPhone, "field 'merchantContactPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantPost, "field 'merchantPost' and method 'onClick'");
    target.merchantPost = finder.castView(view, R.id.merchantPost, "field 'merchantPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDomains, "field 'merchantDomains' and method 'onClick'");
    target.merchantDomains = finder.castView(view, R.id.merchantDomains, "field 'merchantDomains'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantBusinessModel, "field 'merchantBusinessModel' and method 'onClick'");
    target.merchantBusinessModel = finder.castView(view, R.id.merchantBusinessModel, "field 'merchantBusinessModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDocumentType, "field 'merchantDocumentType' and method 'onClick'");
    target.merchantDocumentType = finder.castView(view, R.id.merchantDocumentType, "field 'merchantDocumentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDocumentCode, "field 'merchantDocumentCode' and method 'onClick'");
    target.merchantDocumentCode = finder.castView(view, R.id.merchantDocumentCode, "field 'merchantDocumentCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantEmail, "field 'merchantEmail' and method 'onClick'");
    target.merchantEmail = finder.castView(view, R.id.merchantEmail, "field 'merchantEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantQQ, "field 'merchantQQ' and method 'onClick'");
    target.merchantQQ = finder.castView(view, R.id.merchantQQ, "field 'merchantQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantLabel, "field 'merchantLabel' and method 'onClick'");
    target.merchantLabel = finder.castView(view, R.id.merchantLabel, "field 'merchantLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDescribe, "field 'merchantDescribe' and method 'onClick'");
    target.merchantDescribe = finder.castView(view, R.id.merchantDescribe, "field 'merchantDescribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The licence view gets a field but no listener here. Its click handler is installed later by
    // loadMerchantInfo, so taps on it do nothing before that call.
    target.merchantLicence = finder.castView((View) finder.findRequiredView(source, R.id.merchantLicence, "field 'merchantLicence'"), R.id.merchantLicence, "field 'merchantLicence'");
    ((View) finder.findRequiredView(source, R.id.saveEditMerchant, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The save button is looked up only to attach this listener. The target keeps no field for
        // it, so unbind has nothing to clear for it.
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Drops the target's view references so the layout no longer holds them. The click listeners on
   * the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.merchantLogo = null;
    target.merchantType = null;
    target.merchantName = null;
    target.merchantShortName = null;
    target.merchantArea = null;
    target.merchantDetailAddress = null;
    target.merchantContact = null;
    target.merchantContactPhone = null;
    target.merchantPost = null;
    target.merchantDomains = null;
    target.merchantBusinessModel = null;
    target.merchantDocumentType = null;
    target.merchantDocumentCode = null;
    target.merchantEmail = null;
    target.merchantQQ = null;
    target.merchantLabel = null;
    target.merchantDescribe = null;
    // merchantLicence is cleared like the others even though it never had a listener from bind.
    target.merchantLicence = null;
  }
}
