/*
 * Wraps FragmentManager transactions: adding a fragment to a container, reusing whatever already
 * occupies it, and replacing the container's content with or without a back stack entry.
 */
package com.solrolor.baonahao_school.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        ObjectUtils.requireNonNull(fragmentManager);
        ObjectUtils.requireNonNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public static <T extends Fragment> T addOrFindFragment(@NonNull FragmentManager fragmentManager, @NonNull int frameId, @NonNull T fragment) {
        ObjectUtils.requireNonNull(fragmentManager);
        ObjectUtils.requireNonNull(frameId);
        ObjectUtils.requireNonNull(fragment);

        // A fragment already in the frame, such as one restored after recreation, is returned in
        // place of the argument, and the argument is never added.
        Fragment temp = fragmentManager.findFragmentById(frameId);
        if (temp == null) {
            addFragment(fragmentManager, fragment, frameId);
        } else {
            fragment = (T) temp;
        }

        return fragment;
    }

    public static <T extends Fragment> T replaceFragmentNoBackStack(@NonNull FragmentManager fragmentManager, @NonNull int frameId, @NonNull T fragment) {
        return replaceFragment(fragmentManager, frameId, fragment, false);
    }

    public static <T extends Fragment> T replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull int frameId, T fragment, boolean isAddBackStack) {
        ObjectUtils.requireNonNull(fragmentManager);
        ObjectUtils.requireNonNull(fragment);
        ObjectUtils.requireNonNull(frameId);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        if (isAddBackStack) {
            // A null name adds an unnamed back stack entry, so Back undoes this replace.
            transaction.addToBackStack(null);
        }
        try {
            // Allowing state loss lets the commit go through after the host has saved its state;
            // any exception is swallowed and the fragment is returned regardless.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

        return fragment;
    }
}
