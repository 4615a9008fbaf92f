/*
 * Row holder for a list of exit statistics. bind fills in the name, student count and amount. A
 * clickable row gets a visible arrow and a listener that opens BranchExitStatisticsActivity with
 * that row; a non-clickable row has the arrow hidden and no listener. The listener is replaced on
 * every bind, so it always refers to the row last bound.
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
import com.solrolor.baonahao_school.ui.statistics.activity.BranchExitStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;

public class ExitClassStatisticsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.applyNumber)
    TextView applyNumber;

    @Bind(R.id.incomeAndExpenses)
    TextView incomeAndExpenses;

    @Bind(R.id.nextPage)
    ImageView nextPage;

    public ExitClassStatisticsViewHolder(View view) {
        super(view);
        // The annotated fields are bound once in the constructor and reused on every bind.
        ButterKnife.bind(this, view);
    }

    public void bind(final ExitStatisticsList.ExitStatistics statistics, boolean clickable) {
        name.setText(statistics.getName());
        // String.valueOf produces text; if the count is an int, passing it straight to setText
        // would use the resource-id overload.
        applyNumber.setText(String.valueOf(statistics.getStudent_num()));
        incomeAndExpenses.setText(statistics.getAmount());
        // Both branches reset the arrow and the listener, since a recycled holder still carries
        // the last row's settings.
        if (clickable) {
            nextPage.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new ExitStatisticsClickListener(this, statistics));
        } else {
            // INVISIBLE keeps the arrow's space, so the row's layout does not shift.
            nextPage.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        }

    }

    /**
     * Opens the branch of the tapped row; the screen reads it from the "branch" extra.
     */
    static class ExitStatisticsClickListener implements View.OnClickListener {
        /**
         * The holder supplies the context through itemView when the click happens.
         */
        private final ExitClassStatisticsViewHolder holder;
        private final ExitStatisticsList.ExitStatistics statistics;

        ExitStatisticsClickListener(ExitClassStatisticsViewHolder holder, ExitStatisticsList.ExitStatistics statistics) {
            this.holder = holder;
            this.statistics = statistics;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(holder.itemView.getContext(), BranchExitStatisticsActivity.class);
            // The row is sent under "branch"; its type must match one of Intent's putExtra
            // overloads, such as Serializable or Parcelable.
            intent.putExtra("branch", statistics);
            holder.itemView.getContext().startActivity(intent);
        }
    }
}
