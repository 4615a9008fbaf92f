/*
 * Row holder for a list of continue statistics. bind shows the name, a ratio line built from
 * numerator, denominator and percentage, and the amount. A clickable row gets an arrow and a
 * listener that opens BranchContinueStatisticsActivity with the row object; a non-clickable row
 * has the arrow hidden and its listener removed.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.activity.BranchContinueStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;

public class ContinueClassStatisticsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.applyNumber)
    TextView applyNumber;

    @Bind(R.id.incomeAndExpenses)
    TextView incomeAndExpenses;

    @Bind(R.id.nextPage)
    ImageView nextPage;

    public ContinueClassStatisticsViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields once; bind only updates their text and visibility.
        ButterKnife.bind(this, itemView);
    }

    public void bind(final ContinueStatisticsList.ContinueStatistics statistics, boolean clickable) {
        name.setText(statistics.getName());
        // The ratio is written as numerator/denominator(percentage): numerator 3, denominator 10
        // and percentage "30%" give "3/10(30%)". The "/" literal makes the + chain a string
        // concatenation.
        applyNumber.setText(statistics.getNumerator() + "/" + statistics.getDenominator() + "(" + statistics.getPercentage() + ")");
        incomeAndExpenses.setText(statistics.getAmount());

        // Each branch sets both the arrow and the listener so a recycled holder does not keep the
        // previous row's click target.
        if (clickable) {
            nextPage.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new ContinueStatisticsClickListener(this, statistics));
        } else {
            // INVISIBLE keeps the arrow's space, so text columns line up across clickable and
            // non-clickable rows.
            nextPage.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Opens the branch of the tapped row; the screen reads it from the "branch" extra.
     */
    static class ContinueStatisticsClickListener implements View.OnClickListener {
        /**
         * Holds the holder so the context is read from itemView at click time.
         */
        private final ContinueClassStatisticsViewHolder holder;
        private final ContinueStatisticsList.ContinueStatistics statistics;

        ContinueStatisticsClickListener(ContinueClassStatisticsViewHolder holder, ContinueStatisticsList.ContinueStatistics statistics) {
            this.holder = holder;
            this.statistics = statistics;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(holder.itemView.getContext(), BranchContinueStatisticsActivity.class);
            // Passes the whole row under "branch", so its type must fit one of Intent's putExtra
            // overloads, such as Serializable or Parcelable.
            intent.putExtra("branch", statistics);
            holder.itemView.getContext().startActivity(intent);
        }
    }
}
