/*
 * Row holder for a list of turn statistics that shows only a name and an amount. bind fills both
 * and then, depending on clickable, shows the more indicator and attaches a listener that opens
 * BranchTurnStatisticsActivity for the row, or hides the indicator and clears the listener.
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
import com.solrolor.baonahao_school.ui.statistics.activity.BranchTurnStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;

public class TurnClassStatisticsViewHolder extends RecyclerView.ViewHolder {


    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.incomeAndExpenses)
    TextView incomeAndExpenses;

    @Bind(R.id.moreIndicator)
    ImageView moreIndicator;

    public TurnClassStatisticsViewHolder(View view) {
        super(view);
        // Binds the annotated fields once; bind only changes their contents.
        ButterKnife.bind(this, view);
    }

    public void bind(final TurnStatisticsList.TurnStatistics statistics, boolean clickable) {
        name.setText(statistics.getName());
        incomeAndExpenses.setText(statistics.getAmount());

        // Both branches set the indicator and the listener so a recycled holder does not keep the
        // previous row's behaviour.
        if (clickable) {
            moreIndicator.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new TurnStatisticsClickListener(this, statistics));
        } else {
            // INVISIBLE keeps the indicator's space, so rows line up whether or not they can be
            // clicked.
            moreIndicator.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Opens the branch of the tapped row; the screen reads it from the "branch" extra.
     */
    static class TurnStatisticsClickListener implements View.OnClickListener {
        /**
         * The holder gives access to itemView's context when the click happens.
         */
        private final TurnClassStatisticsViewHolder holder;
        private final TurnStatisticsList.TurnStatistics statistics;

        TurnStatisticsClickListener(TurnClassStatisticsViewHolder holder, TurnStatisticsList.TurnStatistics statistics) {
            this.holder = holder;
            this.statistics = statistics;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(holder.itemView.getContext(), BranchTurnStatisticsActivity.class);
            // The row is passed under "branch"; its type must fit one of Intent's putExtra
            // overloads, such as Serializable or Parcelable.
            intent.putExtra("branch", statistics);
            holder.itemView.getContext().startActivity(intent);
        }
    }
}
