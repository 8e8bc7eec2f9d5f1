/*
 * Renders two alarm kinds, event and yuzhi, as a line chart and a grouped bar chart, with text
 * totals beside them. The constructors inflate a layout and cache the child views, so
 * setCompanyNames, setLineData and setShowMore all depend on that having run. setLineData turns
 * each DataBean into one x index. Its times counts become two line series and are summed into the
 * count texts, and its enterprise counts become two bar series drawn side by side. Both x axes map
 * an index back to a shortened date through an inner formatter that labels only 7-point and
 * 30-point series.
 */
package com.daltalix.safemanagercloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import java.util.ArrayList;
import java.util.List;

public class MultiDoubleChartView extends LinearLayout {
    private LineChart lineChart;
    private BarChart barChart;
    /**
     * Kept from the constructor because setLineData builds new marker views with it on every call.
     */
    private Context context;
    private TextView yuzhiCompanyText;
    private TextView eventCompanyText;
    private TextView yuzhiCountText;
    private TextView eventCountText;

    /**
     * Inflation-time constructor; it delegates so that storing the context and running initView
     * happen in one place.
     */
    public MultiDoubleChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as root and caches its children. Every public setter
     * dereferences these fields, so this must complete before any of them is called.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_monitor_trend_chart_layout, this);
        yuzhiCompanyText = findViewById(R.id.tv_yuzhi_company);
        eventCompanyText = findViewById(R.id.tv_event_company);
        yuzhiCountText = findViewById(R.id.tv_yuzhi_count_company);
        eventCountText = findViewById(R.id.tv_event_count_company);
        lineChart = findViewById(R.id.line_count);
        barChart =  findViewById(R.id.bar_company);
    }

    public void setCompanyNames(String eventCompany,String yuzhiCompany){
        eventCompanyText.setText(eventCompany);
        yuzhiCompanyText.setText(yuzhiCompany);
    }

    /**
     * Rebuilds both charts from scratch, one x index per list element in list order. A null list
     * throws at size(), and an empty one takes the no-data branch.
     */
    public void setLineData(List<IotClientWarningTrendDto.DataBean> data) {
        // Drops any highlighted value so that a marker left from the previous data is not shown
        // against the new data.
        lineChart.highlightValue(null);
        barChart.highlightValue(null);

        //无数据
        if (data.size() == 0) {
            // clear() removes the chart data, which is what makes the no-data message set below
            // appear instead of an empty plot.
            lineChart.clear();
            barChart.clear();
            eventCountText.setText("0");
            yuzhiCountText.setText("0");
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(Color.BLACK);
            lineChart.invalidate();
            barChart.setNoDataText("暂无数据");
            barChart.setNoDataTextColor(Color.BLACK);
            barChart.invalidate();
        } else {
            int dataCount = data.size();

            //坐标x的值  x值
            List<String> date = new ArrayList<>();
            //坐标b值
            List<BarEntry> barYuzhiEntrys = new ArrayList<>();
            List<BarEntry> barEventEntrys = new ArrayList<>();
            //坐标l值
            List<Entry> lineYuzhiEntrys = new ArrayList<>();
            List<Entry> lineEventEntrys = new ArrayList<>();

            int eventCount = 0;
            int yuzhiCount = 0;
            //初始化折线数据
            for (int i = 0; i < dataCount; i++) {
                IotClientWarningTrendDto.DataBean item = data.get(i);
                int eventTimesCount = item.getEventTimesCount();
                int eventEnterpriseCount = item.getEventEnterpriseCount();
                int yuzhiEnterpriseCount = item.getEnterpriseCount();
                int yuzhiTimeCount = item.getTimesCount();
                // The axis label is the date flag minus its first five characters. A flag shorter
                // than five characters makes substring throw, which aborts the whole rebuild.
                date.add(item.getDateFlag().substring(5));
                // Each entry carries a string as its data object for the marker: the full date
                // flag, a line break, a caption and the count.
                barEventEntrys.add(new BarEntry(i, eventEnterpriseCount, item.getDateFlag() + "\n事件报警单位：" + eventEnterpriseCount));
                barYuzhiEntrys.add(new BarEntry(i, yuzhiEnterpriseCount, item.getDateFlag() + "\n阈值报警单位：" + yuzhiEnterpriseCount));
                //报警次数为y坐标
                lineEventEntrys.add(new Entry(i, eventTimesCount, item.getDateFlag() + "\n事件报警：" + eventTimesCount));
                lineYuzhiEntrys.add(new Entry(i, yuzhiTimeCount, item.getDateFlag() + "\n阈值报警：" + yuzhiTimeCount));

                // Totals sum the times counts only; the enterprise counts drawn as bars are not
                // added. Two items with 3 and 4 event times give an event total of 7.
                eventCount += eventTimesCount;
                yuzhiCount += yuzhiTimeCount;
            }
            eventCountText.setText(eventCount+"");
            yuzhiCountText.setText(yuzhiCount+"");

            lineChart.setDrawGridBackground(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);
            // All scaling and zoom are off while dragging stays on. fitScreen then resets any
            // earlier viewport so the new data is shown whole.
            lineChart.setScaleEnabled(false);
            lineChart.setScaleXEnabled(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.fitScreen();

            //设置自定义marker
            CustomMarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
            // A fresh marker is created and bound to this chart on each call.
            mv.setChartView(lineChart);
            lineChart.setMarker(mv);

            //y轴
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setDrawZeroLine(true);
            leftAxis.setDrawGridLines(true);
            // A floor of 0 and a granularity of 1 keep the count axis from showing negative or
            // fractional steps.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);
            //禁用右侧y轴
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getLegend().setEnabled(false);

            //line数据设置
            LineDataSet eventLineDataSet = new LineDataSet(lineEventEntrys, "");
            // The label is empty because the legend is disabled.
            eventLineDataSet.setDrawValues(false);
            int circleColor = Color.parseColor("#9558FF");
            eventLineDataSet.setCircleColors(new int[]{circleColor});
            eventLineDataSet.setColor(circleColor);
            eventLineDataSet.setLineWidth(1f);
            eventLineDataSet.setCircleRadius(2f);
            eventLineDataSet.setDrawCircleHole(false);
            eventLineDataSet.setValueTextSize(9f);
            eventLineDataSet.setFormLineWidth(1f);
            eventLineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            eventLineDataSet.setFormSize(15.f);
            eventLineDataSet.setHighLightColor(Color.BLACK);

            eventLineDataSet.setDrawFilled(true);
            // A vertical gradient drawable fills the area under the event line in place of a flat
            // fill colour.
            Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#FF9558FF"), Color.parseColor("#4D9558FF")});
            eventLineDataSet.setFillDrawable(drawable);

            eventLineDataSet.setDrawVerticalHighlightIndicator(true);
            eventLineDataSet.setDrawHorizontalHighlightIndicator(false);
            eventLineDataSet.setFillAlpha(90);

            //阈值报警
            LineDataSet timesLineDataSet = new LineDataSet(lineYuzhiEntrys, "");
            timesLineDataSet.setDrawValues(false);
             circleColor = Color.parseColor("#F63737");
            timesLineDataSet.setCircleColors(new int[]{circleColor});
            timesLineDataSet.setColor(circleColor);
            timesLineDataSet.setLineWidth(1f);
            timesLineDataSet.setCircleRadius(2f);
            timesLineDataSet.setDrawCircleHole(false);
            timesLineDataSet.setValueTextSize(9f);
            timesLineDataSet.setFormLineWidth(1f);
            timesLineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            timesLineDataSet.setFormSize(15.f);
            timesLineDataSet.setHighLightColor(Color.BLACK);

            timesLineDataSet.setDrawFilled(true);
            drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#FFF63737"), Color.parseColor("#4DF63737")});
            timesLineDataSet.setFillDrawable(drawable);

            timesLineDataSet.setDrawVerticalHighlightIndicator(true);
            timesLineDataSet.setDrawHorizontalHighlightIndicator(false);
            timesLineDataSet.setFillAlpha(120);



            // The event series is added first, so it is data set 0 and is drawn before the yuzhi
            // series.
            LineData lineDatas = new LineData(eventLineDataSet,timesLineDataSet);

            lineChart.setData(lineDatas);
            XAxis lxAxis = lineChart.getXAxis();
            //x轴在底部
            lxAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Points sit at 0 to dataCount - 1 while the axis runs to dataCount, which leaves one
            // empty unit after the last point. With 7 items the axis spans 0 to 7.
            lxAxis.setLabelCount(dataCount);
            lxAxis.setAxisMinimum(0f);
            lxAxis.setAxisMaximum(dataCount);
            lxAxis.setDrawGridLines(false);
            // Line-chart labels come from the Alt formatter over the same shortened dates that the
            // bar chart uses.
            lxAxis.setValueFormatter(new DoubleChartDateFormatterAlt(date));
            lxAxis.setTextSize(8f);
            lxAxis.setTextColor(Color.parseColor("#535353"));

            // The extra bottom offset leaves room below the plot for the x labels.
            lineChart.setExtraBottomOffset(15f);

            // notifyDataSetChanged recomputes ranges from the new data, and then invalidate
            // schedules the redraw.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();

            XAxis xAxis = barChart.getXAxis();
            YAxis leftBarAxis = barChart.getAxisLeft();
            YAxis rightBarAxis = barChart.getAxisRight();
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            rightBarAxis.setDrawLabels(false);
            rightBarAxis.setEnabled(false);

            barChart.setBackgroundColor(Color.TRANSPARENT);
            barChart.setDrawBorders(false);
            barChart.setDrawBarShadow(false);
            barChart.setHighlightFullBarEnabled(true);
            // Both animations run for 1000 ms with linear easing, so the bars grow in when data is
            // set.
            barChart.animateY(1000, Easing.Linear);
            barChart.animateX(1000, Easing.Linear);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setDescription(null);

            barChart.getLegend().setEnabled(false);

            //柱状marker监听
            CustomMarkerView barMv = new CustomMarkerView(context, R.layout.custom_marker_view);
            barMv.setChartView(barChart);
            barChart.setMarker(barMv);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.parseColor("#535353"));
            // With granularity 1 and centred labels, each label sits halfway between integer
            // positions. That puts it at the middle of the group that groupBars places on [i,
            // i+1).
            xAxis.setLabelCount(dataCount);
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(dataCount);
            xAxis.setGranularity(1f);
            xAxis.setAxisLineColor(Color.parseColor("#7e8080"));
            xAxis.disableGridDashedLine();
            xAxis.setCenterAxisLabels(true);
            xAxis.setValueFormatter(new DoubleChartDateFormatter(date));
            xAxis.setTextSize(8f);

            leftBarAxis.setSpaceTop(20f);
            leftBarAxis.setAxisMinimum(0f);
            leftBarAxis.setSpaceBottom(0f);
            leftBarAxis.setTextColor(Color.parseColor("#7e8080"));
            leftBarAxis.setDrawZeroLine(true);
            leftBarAxis.setGranularity(1f);


            BarDataSet barEventDataSet = new BarDataSet(barEventEntrys, "");
            barEventDataSet.setColor(Color.parseColor("#9558FF"));
            barEventDataSet.setDrawValues(false);
            barEventDataSet.setFormLineWidth(1f);
            barEventDataSet.setFormSize(15.f);
            barEventDataSet.setBarBorderColor(Color.WHITE);

            //阈值报警单位
            BarDataSet barYuzhiDataSet = new BarDataSet(barYuzhiEntrys, "");
            barYuzhiDataSet.setColor(Color.parseColor("#F63737"));
            barYuzhiDataSet.setValueTextSize(9f);
            // The value text is transparent rather than disabled, so yuzhi bar values are drawn
            // but invisible. The event set hides its values with setDrawValues(false) instead.
            barYuzhiDataSet.setValueTextColor(Color.TRANSPARENT);
            barYuzhiDataSet.setFormLineWidth(1f);
            barYuzhiDataSet.setFormSize(15.f);
            barYuzhiDataSet.setBarBorderColor(Color.WHITE);

            BarData barChartData = new BarData(barEventDataSet, barYuzhiDataSet);
            // Group width is 2 × (bar width + bar space) + group space = 2 × (0.3 + 0.05) + 0.3 =
            // 1.0. Each pair of bars therefore fills one x unit, and N groups fill the 0..N axis
            // set above.
            barChartData.setBarWidth(0.29999998f);
            // groupBars rewrites the entries' x values, starting the first group at 0. Event bars
            // take the left slot of each pair and yuzhi bars the right, following the constructor
            // order.
            barChartData.groupBars(0f,0.3f,0.05f);

            barChart.getAxisRight().setEnabled(false);

            barChart.setExtraBottomOffset(15f);
            barChart.setData(barChartData);
            barChart.notifyDataSetChanged();
            barChart.invalidate();


        }
    }

    /**
     * Replaces only the no-data message with a loading message. It is visible while a chart holds
     * no data, such as before the first setLineData call. Charts already showing data keep showing
     * it.
     */
    public void setShowMore(String info){
        lineChart.setNoDataText("加载中...");
        lineChart.setNoDataTextColor(Color.BLACK);

        barChart.setNoDataText("加载中...");
        barChart.setNoDataTextColor(Color.BLACK);
    }


    /**
     * The context is stored before initView so that later marker creation has it.
     */
    public MultiDoubleChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }



    /**
     * Formats line-chart x values as dates by list index. The float value is truncated, so 3.7
     * reads index 3.
     */
    private class DoubleChartDateFormatterAlt extends ValueFormatter {
        List<String> labels;
        /**
         * Fixed at construction, so later changes to the list do not change which branch is taken.
         */
        int labelCount = 0;

        public DoubleChartDateFormatterAlt(List<String> labels) {
            this.labels = labels;
            labelCount = labels.size();
        }

        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            // With seven points, every in-range index gets its date followed by four spaces.
            // Out-of-range positions, such as the axis end at 7, get an empty label.
            if (labelCount == 7) {
                if (index < labelCount && index >= 0)
                    return labels.get((int) value) + "    ";
                else return "";
            } else if (labelCount == 30) {
                // With thirty points, only indexes 0, 5, 10, 15, 20, 25 and 29 are labelled, all
                // inside 0..29, so labels.get stays in range. Any other list size yields blank
                // labels everywhere.
                if (index == 0 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 29) {
                    return "" + labels.get((int) value);
                } else return "";
            }return "";

        }
    }
    /**
     * Applies the same index-to-date rules as the line formatter, for 7 and 30 points, but is used
     * on the bar axis.
     */
    private class DoubleChartDateFormatter extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public DoubleChartDateFormatter(List<String> labels) {
            this.labels = labels;
            labelCount = labels.size();
        }

        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            if (labelCount == 7) {
                if (index < labelCount && index >= 0)
                    return labels.get((int) value) + "    ";
                else return "";
            } else if (labelCount == 30) {
                if (index == 0 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 29) {
                    return  "" + labels.get((int) value);
                } else return "";
            }return "";

        }
    }
}
