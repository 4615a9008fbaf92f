/*
 * Supplies phone-number suggestions for an autocomplete field. PhoneFilter matches the typed text
 * against each user's phone number, and the adapter replaces its shown list with the matches.
 * getView then passes the typed keyword to each row's holder, which colours the matching digits
 * blue. The first filtering pass copies the current data into originalUsers, and every later pass
 * filters that copy instead of the shrinking list on screen. removeUser drops a user from both
 * lists while holding the adapter lock, the same lock the filter uses.
 */
package com.solrolor.baonahao_school.widget;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.UserDbUtils;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.baonahao_school.widget.dialog.BaseAwardViewHolder;
import com.solrolor.www.lib.listener.ClickThrottleListener;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextAdapter extends BaseListAdapter<Users> implements Filterable {
    private Filter filter;
    /**
     * Copy of the full user list, made the first time the filter runs and used as the source for
     * every match after that. It stays null until then.
     */
    private ArrayList<Users> originalUsers;
    /**
     * Lowercased filter text from the last published result, used to highlight matches. It becomes
     * null after an empty filter that still had users to show.
     */
    private String keyword;

    public AutoCompleteTextAdapter(List<Users> itemList) {
        super(itemList);
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use, so later calls return the same instance.
        if (filter == null) {
            filter = new PhoneFilter();
        }
        return filter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_auto_fit_user;
    }

    @Override
    protected ItemViewHolder<Users> createViewHolder(int itemType) {
        // Every holder shares one clear listener, so the listener finds the user to act on in the
        // clicked view's tag.
        return new VH(clearClickListener);
    }

    private View.OnClickListener clearClickListener = new ClickThrottleListener() {
        @Override
        public void onSingleClick(View v) {
            // The tag is the row's Users object, set in bindUser, so the clicked row's user is
            // what gets passed to deleteUser.
            UserDbUtils.deleteUser((Users) v.getTag());

        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        // The cast assumes the base adapter stores a VH as the row view's tag. bindData is empty,
        // so this call does all the binding and brings in the current keyword.
        VH holder = (VH) v.getTag();
        holder.bindUser(getItem(position), keyword, position);
        return v;
    }

    public static class VH extends BaseAwardViewHolder<Users> {
        @Bind(R.id.phone)
        public TextView phone;
        @Bind(R.id.clearPhone)
        ImageView clearPhone;
        public View.OnClickListener clickListener;

        public VH(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void bindData(Users item, int position) {

        }

        public void bindUser(Users user, String keyword, int position) {
            // Each occurrence is coloured, and the search restarts after the end of the previous
            // match. For phone "13813800000" and keyword "138", spans cover 0–3 and 5–8, and the
            // next search returns -1. Jumping past each match means overlapping matches are not
            // coloured twice.
            if (!TextUtils.isEmpty(keyword)) {
                String mPhone = user.getPhone();
                int index = 0;
                SpannableStringBuilder builder = new SpannableStringBuilder(mPhone);
                // highlight every occurrence of the keyword in the phone number
                while ((index = mPhone.indexOf(keyword, index)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#037cff")), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    index += keyword.length();
                }
                phone.setText(builder);
            } else {
                phone.setText(user.getPhone());
            }
            // Stores the user on the clear icon so the shared listener can tell which row was
            // tapped.
            clearPhone.setTag(user);
            clearPhone.setOnClickListener(clickListener);
        }
    }

    private class PhoneFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            FilterResult filterResult = new FilterResult();
            // Filtering runs on a worker thread, so the copy is made under the same lock that
            // removeUser uses. This way the copy is made once and does not overlap a removal.
            synchronized (AutoCompleteTextAdapter.this) {
                if (originalUsers == null) {
                    originalUsers = new ArrayList<>(getData());
                }
            }
            // With empty input the full copy is returned. The keyword stays null, so no digits are
            // highlighted.
            if (prefix == null || prefix.length() == 0) {
                filterResult.users = originalUsers;
                results.values = filterResult;
                results.count = filterResult.users.size();
            } else {
                String filterString = prefix.toString().toLowerCase();
                ArrayList<Users> list;
                synchronized (AutoCompleteTextAdapter.this) {
                    // The loop works on its own copy so that a removal during filtering cannot
                    // change the list it is reading.
                    list = new ArrayList<>(originalUsers);
                }
                int count = list.size();
                ArrayList<Users> nlist = new ArrayList<>(count);
                filterResult.keyword = filterString;
                Users filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    // Null users and users with a null phone are skipped. The test is contains,
                    // not startsWith, so "380" matches "13800000000".
                    if (filterableString != null && filterableString.getPhone() != null) {
                        if (filterableString.getPhone().contains(filterString)) {
                            nlist.add(filterableString);
                        }
                    }
                }
                filterResult.users = nlist;
                results.values = filterResult;
                results.count = filterResult.users.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Users> users = ((FilterResult) results.values).users;
            // When nothing matches, the shown list is left as it is and observers are told the
            // data is invalid.
            if (results.count > 0) {
                setUsersWithKeyword(users, ((FilterResult) results.values).keyword);
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Removing the user from the copy as well keeps it from coming back on the next filter pass.
     */
    public void removeUser(Users user) {
        synchronized (this) {
            if (getData() != null) {
                getData().remove(user);
            }
            if (originalUsers != null) {
                originalUsers.remove(user);
            }
        }
        notifyDataSetChanged();
    }

    protected void setUsersWithKeyword(List<Users> itemList, String keyword) {
        // The keyword is stored before setData, so rows drawn from the new list use the new
        // highlight.
        this.keyword = keyword;
        setData(itemList);
    }

    /**
     * Carries both the matched users and the keyword from performFiltering to publishResults in
     * the single values slot of FilterResults.
     */
    private static class FilterResult {
        public ArrayList<Users> users;
        public String keyword;
    }
}
