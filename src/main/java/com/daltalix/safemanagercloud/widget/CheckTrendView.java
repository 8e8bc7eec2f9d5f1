/*
 * Draws check-task execution per date as stacked bars, with two task counters above, inside a
 * LinearLayout that inflates its own layout. The three-argument constructor stores the context,
 * which setTrendData passes to the marker view, and looks up the bar chart and both counters. Each
 * bar has two parts: overdue tasks at the bottom and the rest of the tasks due on top, so the
 * bar's full height equals the number of tasks to check. setTaskCounts fills the counters
 * separately from the chart, and date labels follow the same 7-or-30 rule as the line chart.
 */
package com.daltalix.safemanagercloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;

import java.util.ArrayList;
import java.util.List;

public class CheckTrendView extends LinearLayout {
    private TextView needCheckCountView;
    private TextView overdueCountView;
    /**
     * Needed by setTrendData for CustomMarkerView; it is set in the constructor before initView.
     */
    private Context context;
    private BarChart barChart;

    public CheckTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflated with this view as the root, so the lookups that follow find the bar chart and the
     * counters.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.check_trend_custom_layout, this);
        barChart = (BarChart) findViewById(R.id.bar_check);
        needCheckCountView = (TextView) findViewById(R.id.tv_need_check_task_count);
        overdueCountView = (TextView) findViewById(R.id.tv_ovretime_task_count);
    }

    /**
     * Reads the first count entries, so count must not exceed the list size. With count 0, the
     * earlier chart data is cleared and the no-data text is set.
     */
    public void setTrendData(List<CompanyDoThingTrendDto.DataBean.CheckExecutionStatusBean> checkExecutionStatus, int count) {
        // Clears the old highlight so that a marker from earlier data does not stay on an index
        // that may no longer exist.
        barChart.highlightValue(null);
        if (count == 0) {
            barChart.setNoDataText("暂无数据");
            barChart.setNoDataTextColor(Color.BLACK);
            // Drops the earlier BarData so the no-data text shows and not the previous bars.
            barChart.clear();
        } else {
            //创建X轴数据的数组
            List<String> lableArray = new ArrayList<>();
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                CompanyDoThingTrendDto.DataBean.CheckExecutionStatusBean dataBean = checkExecutionStatus.get(i);
                int beCheckTask = dataBean.getBeCheckTask();
                //过期未查任务数
                int expireTask = dataBean.getExpireTask();
                //创建Y轴数据的数组
                float[] values = new float[2];
                // Stack index 0 (the bottom part) is the overdue count; index 1 is the rest. For
                // 10 tasks to check and 3 overdue, the parts are 3 and 7 and the bar reaches 10.
                values[0] = expireTask;
                values[1] = beCheckTask - expireTask;
                // Drops the first five characters of dateFlag, so a flag shorter than five
                // characters throws StringIndexOutOfBoundsException.
                lableArray.add(dataBean.getDateFlag().substring(5));
                String dataContent = dataBean.getDateFlag()+"\n过期未查任务: " + expireTask + "\n应检查任务: " + beCheckTask;
                // x is the loop index 0..count-1, which DateLabelFormatter uses as its label
                // position, and the tooltip text rides along as the entry's data object.
                yVals1.add(new BarEntry(i, values, dataContent));
            }
            XAxis xAxis = barChart.getXAxis();

            YAxis mAxisLeft = barChart.getAxisLeft();
            YAxis mAxisRight = barChart.getAxisRight();

            xAxis.setDrawAxisLine(true);//显示坐标轴
            xAxis.setDrawGridLines(false);

            mAxisRight.setDrawLabels(false);
            mAxisRight.setEnabled(false);

            barChart.setBackgroundColor(Color.TRANSPARENT);
            barChart.setDrawBorders(false);
            barChart.setDrawBarShadow(false);
            // A tap on either part highlights the whole stacked bar, so the marker can show both
            // numbers for that date.
            barChart.setHighlightFullBarEnabled(true);

            //交互动画
            barChart.animateY(1000, Easing.Linear);
            barChart.animateX(1000, Easing.Linear);

            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setDescription(null);

            //标记视图
            MarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
            mv.setChartView(barChart);
            barChart.setMarker(mv);

            Legend mLegend = barChart.getLegend();
            mLegend.setEnabled(false);//不必显示图例，即控制左下角

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴位置
            xAxis.setTextColor(Color.parseColor("#7e8080"));//x轴标签颜色
            xAxis.setLabelCount(count);//x轴数据标签
            // With count bars at 0..count-1, a maximum of count leaves one slot past the last bar;
            // its label is blank.
            xAxis.setAxisMaximum(count);//设置x轴的最大值
            // Spaces labels one index apart, so fractional axis values do not repeat a date label.
            xAxis.setGranularity(1f);//设置标签间隔为1
            xAxis.setAxisLineColor(Color.parseColor("#7e8080"));
            xAxis.disableGridDashedLine();
            xAxis.setTextColor(Color.parseColor("#7e8080"));
            xAxis.setValueFormatter(new DateLabelFormatter(lableArray));
            xAxis.setTextSize(8f);
            mAxisLeft.setSpaceTop(20f);//顶部可设置的空余大小，不然柱状图的柱子到最大值的时候会直接顶到坐标轴顶上
            mAxisLeft.setAxisMinimum(0f);
            mAxisLeft.setSpaceBottom(0f);
            mAxisLeft.setTextColor(Color.parseColor("#7e8080"));//y轴标签颜色
            mAxisLeft.setDrawZeroLine(true);//是否绘制0所在的网格线
            mAxisLeft.setGranularity(1f);
            mAxisLeft.setGranularityEnabled(true);


            BarDataSet set1 = new BarDataSet(yVals1, "");
            //集合设置颜色
            set1.setColors(new int[]{Color.parseColor("#C5C5C5"), Color.parseColor("#377FF6")});

            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            //不在柱子上面绘制值
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.WHITE);
            //柱子的宽度
            data.setBarWidth(0.4f);

            // 底部多出空间显示标签。
            barChart.setExtraBottomOffset(20f);
            //设置数据
            barChart.setData(data);
            // Called after setData, so the x range is padded by half a bar width and the first and
            // last bars are not cut off at the edges.
            barChart.setFitBars(true);

            //刷新
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        }
    }

    /**
     * The first argument goes to the to-check counter and the second to the overdue counter; both
     * are shown as given.
     */
    public void setTaskCounts(String notAttend, String ovretime) {
        overdueCountView.setText(ovretime);
        needCheckCountView.setText(notAttend);
    }

    /**
     * Gives a label for each of exactly 7 points, padded with four trailing spaces, or only for
     * indices 0, 5, 10, 15, 20, 25 and 29 of exactly 30 points; any other count gives blank
     * labels.
     */
    private class DateLabelFormatter extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public DateLabelFormatter(List<String> data) {
            this.labels = data;
            labelCount = data.size();
        }

        @Override
        public String getFormattedValue(float value) {
            int position = (int) value;
            if (labelCount == 7) {
                if (position < labelCount && position >= 0) {
                    return labels.get(position) + "    ";
                } else {
                    return "";
                }
            } else if (labelCount == 30) {
                if (position == 0 || position == 29 || position == 5 || position == 10 || position == 15 || position == 20 || position == 25) {
                    return "" + labels.get(position);
                } else {
                    return "";
                }
            }
            return "";
        }
    }

    /**
     * Sets only the placeholder text shown while the chart has no data; setTrendData with a count
     * of 0 replaces it.
     */
    public void setShowMore(String showMore) {
        barChart.setNoDataText("加载中...");
        barChart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * The context is stored before initView, so it is ready when setTrendData later builds the
     * marker.
     */
    public CheckTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

}
