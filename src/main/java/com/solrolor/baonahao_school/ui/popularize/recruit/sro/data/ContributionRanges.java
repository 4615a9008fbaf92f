/*
 * Builds contribution amount options and flags those above a maximum. getContributionRanges fills
 * a fixed set of eight amounts; filterRanges builds options from the given strings and checks each
 * against the maximum, falling back to the fixed set when none are given. Both clear and refill
 * the one static ranges list and return that same instance, so a list obtained earlier changes on
 * the next call to either method.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.data;

import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

public class ContributionRanges {
    public static List<ContributionRange> ranges = new ArrayList<>();

    public static List<ContributionRange> getContributionRanges() {
        ranges.clear();
        ranges.add(new ContributionRange("5.21"));
        ranges.add(new ContributionRange("6.66"));
        ranges.add(new ContributionRange("8.88"));
        ranges.add(new ContributionRange("13.14"));
        ranges.add(new ContributionRange("52.1"));
        ranges.add(new ContributionRange("66.66"));
        ranges.add(new ContributionRange("88.88"));
        ranges.add(new ContributionRange("100"));
        return ranges;
    }

    public static List<ContributionRange> filterRanges(List<String> data, String contributionMax) {
        ranges.clear();
        if (Validator.isNotEmpty(data)) {
            for (String v : data) {
                ContributionRange range = new ContributionRange(v);
                // contributionMax is parsed here, outside validateAgainst's catch, so a maximum
                // that Float.valueOf cannot parse throws out of filterRanges.
                range.validateAgainst(Float.valueOf(contributionMax));
                ranges.add(range);
            }
            return ranges;
        } else {
            return getContributionRanges();
        }
    }

    public static class ContributionRange implements Comparable {
        public String value;
        public boolean selected = false;
        public boolean valid = true;

        public ContributionRange(String value) {
            this.value = value;
        }

        public void toggle() {
            this.selected = !selected;
        }

        // A range above the maximum becomes invalid and is deselected
        public int validateAgainst(Float contributionMax) {
            // An unparseable value is marked invalid, keeps its current selection and returns 0.
            // Example with maximum 6.66: 8.88 compares as 1 and becomes invalid, while 5.21
            // compares as -1 and stays valid.
            int result = 0;
            try {
                result = Float.valueOf(value).compareTo(contributionMax);
                switch (result) {
                    case 1:
                        this.valid = false;
                        this.selected = false;
                        break;
                    case 0:
                    case -1:
                        this.valid = true;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                this.valid = false;
            }
            return result;
        }

        @Override
        public int compareTo(Object another) {
            // Comparing also updates valid and selected, as validateAgainst does; an argument that
            // is not a Float fails the cast.
            return validateAgainst((Float) another);
        }
    }
}
