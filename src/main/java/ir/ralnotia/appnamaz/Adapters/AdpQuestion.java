/*
 * Shows a list of M_Question multiple-choice items, each with a title and four radio answers, and
 * records the chosen answer straight into the question object. onBindViewHolder fills the texts,
 * installs a fresh check listener that writes sendAns, then checks the button that matches the
 * stored answer, so recycled rows show the right state. Taps on the row and on the title go
 * through ViewHolder.onClick to the optional MyItemClickListener, together with the adapter
 * position. setOnItemClickListener must be called before holders are created, because each holder
 * copies the listener once in its constructor.
 */
package ir.ralnotia.appnamaz.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Model.M_Question;
import ir.ralnotia.appnamaz.R;

import java.util.List;

public class AdpQuestion extends RecyclerView.Adapter<AdpQuestion.ViewHolder> {

    /*
     * OnClick Listener
     */
    public static interface MyItemClickListener {
        public void onItemClick(View caller, int position);


    }

    /*************
     * Variables
     ************/
    private List<M_Question> itemList;
    private Context mContext;
    private MyItemClickListener mItemClickListener;
    private int selectedPosition = -1;

    public AdpQuestion(List<M_Question> itemList, Context context) {
        this.itemList = itemList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }






    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_question, viewGroup, false);
        // The listener is copied into the holder here, so holders built before
        // setOnItemClickListener keep a null listener and their taps are dropped.
        ViewHolder viewHolder = new ViewHolder(v, mItemClickListener);
        Log.d("hello","onCreateViewHolder");

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.d("hello","onBindViewHolder,position="+position);
        final M_Question data = itemList.get(position);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.txtTitle.setText(data.getTitle());
        holder.rd1.setText(data.getAns1());
        holder.rd2.setText(data.getAns2());
        holder.rd3.setText(data.getAns3());
        holder.rd4.setText(data.getAns4());

        // The listener is replaced on every bind, so a recycled holder writes only to the question
        // at its current position. rd1..rd4 map to sendAns 1..4, and nothing is written when no
        // button is checked. The row then shows the question's own answer, or none for sendAns 0.
        int[] answerIds = {View.NO_ID, R.id.rd1, R.id.rd2, R.id.rd3, R.id.rd4};
        holder.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if(holder.rd1.isChecked())
                    data.setSendAns(1);
                else if(holder.rd2.isChecked())
                    data.setSendAns(2);
                else if(holder.rd3.isChecked())
                    data.setSendAns(3);
                else if(holder.rd4.isChecked())
                    data.setSendAns(4);
            }
        });
        // sendAns must stay within 0 to 4, or this lookup throws ArrayIndexOutOfBoundsException.
        // Because the new listener is already in place, checking a button fires it and rewrites
        // the stored answer with the same value.
        holder.rdGroup.check(answerIds[data.getSendAns()]);

        // This replaces the ViewHolder itself as the row's click listener, so it hands taps on the
        // row on to ViewHolder.onClick, which reaches mItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.onClick(view);
            }
        });

        // The tag holds the position at bind time, while onClick reports getAdapterPosition, which
        // can differ after items are inserted or removed.
        holder.txtTitle.setTag(position);
        holder.itemView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        // Title taps are forwarded as well, so a tap on the title text reaches the item listener
        // with the title view as caller.
        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onClick(v);
            }
        });
    }

    //Set Click View Item
    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Holds one row's views and acts as its click handler; the listener it reports to is fixed
     * when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mItemClickListener;
        public TextView txtTitle;
        public RadioGroup rdGroup;
        public RadioButton rd1;
        public RadioButton rd2;
        public RadioButton rd3;
        public RadioButton rd4;

        public ViewHolder(View itemView, MyItemClickListener ci) {
            super(itemView);
            mItemClickListener = ci;
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            rdGroup = (RadioGroup) itemView.findViewById(R.id.rdGroup);
            rd1=(RadioButton)itemView.findViewById(R.id.rd1);
            rd2=(RadioButton)itemView.findViewById(R.id.rd2);
            rd3=(RadioButton)itemView.findViewById(R.id.rd3);
            rd4=(RadioButton)itemView.findViewById(R.id.rd4);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter's data is
            // changing, and that value is passed on as is.
            if (mItemClickListener != null) {
                Log.d("hello","getAdapterPosition="+getAdapterPosition());
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }



}
