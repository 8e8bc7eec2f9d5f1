/*
 * Shows report trend data as a line chart of reported hidden counts and a bar chart of reporting
 * enterprise counts, with a company caption and a total. The constructors inflate the layout and
 * cache the child views and the context, and setReportData and setShowMore depend on that.
 * setReportData maps each bean to one x index. It feeds the hidden count to a single line series
 * and to the total text, and the enterprise count to a single bar series. Each x axis uses an
 * inner formatter that turns the index back into a shortened date, labelling only 7- and 30-point
 * series.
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ScreenEnterpriseReportHiddenStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患上报报表
 */
public class MultiPieChartView extends LinearLayout {
    /**
     * These fields are package-visible, so other classes in the widget package can reach the
     * charts and texts directly.
     */
    LineChart lineChart;
    BarChart barChart;
    TextView companyText;
    TextView hiddenCountText;
    /**
     * Kept so that markers can be created on each data update.
     */
    private Context context;

    /**
     * Inflation-time constructor; it delegates so that the context is stored and initView runs in
     * one place.
     */
    public MultiPieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and caches its children; this must happen before any
     * setter is called.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hidden_report_trend_layout, this);
        hiddenCountText = findViewById(R.id.tv_report_hidden);
        companyText = findViewById(R.id.tv_report_company);
        lineChart = findViewById(R.id.line_hidden);
        barChart = findViewById(R.id.bar_company);
    }

    /**
     * Rebuilds both charts for the list, one x index per bean in list order. A null list fails at
     * size().
     */
    public void setReportData(List<ScreenEnterpriseReportHiddenStatusBean> data, String company) {

        // String concatenation means a null company is shown as the text null rather than
        // throwing.
        companyText.setText("" + company);
        // Clearing highlights first keeps an old marker from lingering over the new data.
        lineChart.highlightValue(null);
        barChart.highlightValue(null);

        //无数据
        if (data.size() == 0) {
            hiddenCountText.setText("0");
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(Color.BLACK);
            // clear() drops the data, so the no-data message set just above is what gets drawn.
            lineChart.clear();
            lineChart.invalidate();
            barChart.setNoDataText("暂无数据");
            barChart.setNoDataTextColor(Color.BLACK);
            barChart.clear();
            barChart.invalidate();
        } else {
            int dataCount = data.size();

            //坐标x的值  x值
            List<String> date = new ArrayList<>();
            //坐标b值
            List<BarEntry> barEntrys = new ArrayList<>();
            //坐标l值
            List<Entry> lineEntrys = new ArrayList<>();

            // A one-colour list passed to setCircleColors paints every point circle in that
            // colour.
            ArrayList<Integer> circleColors1 = new ArrayList<>();
            ArrayList<Integer> circleColors2 = new ArrayList<>();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            int reportCount = 0;
            circleColors1.add(Color.parseColor("#F6AA37"));
            circleColors2.add(Color.parseColor("#F63737"));

            //初始化折线数据
            for (int i = 0; i < dataCount; i++) {
                ScreenEnterpriseReportHiddenStatusBean item = data.get(i);
                int reportHiddenCount = item.getReportedHiddenCount();
                int reportEnterpriseCount = item.getReportedEnterpriseCount();
                // The date flag minus its first five characters becomes the axis label. Shorter
                // flags make substring throw, which stops the rebuild.
                date.add(item.getDateFlag().substring(5));
                //上报隐患数为y坐标
                lineEntrys.add(new Entry(i, reportHiddenCount, item.getDateFlag() + "\n上报隐患：" + reportHiddenCount));
                //上报单位数为柱状数据
                barEntrys.add(new BarEntry(i, reportEnterpriseCount, item.getDateFlag() + "\n上报单位：" + reportEnterpriseCount));

                // The total counts hidden entries only; hidden counts of 2, 0 and 5 show a total
                // of 7.
                reportCount += reportHiddenCount;
            }
            hiddenCountText.setText("" + reportCount);

            lineChart.setDrawGridBackground(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(false);
            lineChart.setScaleXEnabled(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setPinchZoom(false);
            // Scaling stays off but dragging stays on. fitScreen resets any earlier zoom or pan
            // before the new data is drawn.
            lineChart.fitScreen();

            //设置自定义marker
            CustomMarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
            mv.setChartView(lineChart);
            lineChart.setMarker(mv);

            //y轴
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setDrawZeroLine(true);

            leftAxis.setDrawGridLines(true);
            // Granularity 1 with a minimum of 0 keeps the count axis on whole, non-negative steps.
            leftAxis.setGranularityEnabled(true);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);
            //禁用右侧y轴
            lineChart.getAxisRight().setEnabled(false);

            lineChart.getLegend().setEnabled(false);

            //line数据设置
            LineDataSet lineDataSet = new LineDataSet(lineEntrys, "");
            lineDataSet.setDrawValues(false);
            lineDataSet.setCircleColors(circleColors1);
            lineDataSet.setColor(Color.parseColor("#F6AA37"));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(2f);
            // The circle hole is drawn here, so each point appears as a ring.
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            lineDataSet.setFormSize(15.f);
            lineDataSet.setHighLightColor(Color.BLACK);

            lineDataSet.setDrawFilled(true);
            // A vertical gradient drawable fills the area under the line instead of a flat colour.
            Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#FFF6AA37"), Color.parseColor("#4DF6AA37")});
            lineDataSet.setFillDrawable(drawable);

            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);

            dataSets.add(lineDataSet);

            // The list-based LineData holds the single series as data set 0.
            LineData lineDatas = new LineData(dataSets);
            lineChart.setData(lineDatas);
            XAxis lxAxis = lineChart.getXAxis();
            //x轴在底部
            lxAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            lxAxis.setLabelCount(dataCount);
            lxAxis.setAxisMinimum(0f);
            // Points sit at 0..N-1 and the axis maximum is N, leaving one unit of empty space
            // after the last point. For example, 30 beans give an axis from 0 to 30.
            lxAxis.setAxisMaximum(dataCount);
            lxAxis.setDrawGridLines(false);
            // Line labels come from the Alt formatter and bar labels from the other one, both over
            // the same date list.
            lxAxis.setValueFormatter(new PieChartDateFormatterAlt(date));
            lxAxis.setTextColor(Color.parseColor("#535353"));
            lxAxis.setTextSize(8f);

            lineChart.setExtraBottomOffset(15f);

            // Ranges are recomputed from the new data before the redraw is scheduled.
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
            // The bars animate in over 1000 ms on both axes with linear easing.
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
            xAxis.setLabelCount(dataCount);
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(dataCount);
            xAxis.setAxisLineColor(Color.parseColor("#7e8080"));
            xAxis.setTextSize(8f);
            xAxis.setValueFormatter(new PieChartDateFormatter(date));
            // Labels are not centred here. With granularity 1 they sit at integer x, directly
            // under the bar for that index.
            xAxis.setGranularity(1f);

            leftBarAxis.setSpaceTop(20f);
            leftBarAxis.setAxisMinimum(0f);
            leftBarAxis.setSpaceBottom(0f);
            leftBarAxis.setTextColor(Color.parseColor("#7e8080"));
            leftBarAxis.setDrawZeroLine(true);
            leftBarAxis.setGranularity(1f);
            leftBarAxis.setGranularityEnabled(true);

            //上报单位
            BarDataSet barYuzhiDataSet = new BarDataSet(barEntrys, "");
            barYuzhiDataSet.setColor(Color.parseColor("#F63737"));
            barYuzhiDataSet.setValueTextSize(9f);
            // Bar values are drawn in a transparent colour, so no numbers appear above the bars.
            barYuzhiDataSet.setValueTextColor(Color.TRANSPARENT);
            barYuzhiDataSet.setFormLineWidth(1f);
            barYuzhiDataSet.setFormSize(15.f);
            barYuzhiDataSet.setBarBorderColor(Color.WHITE);


            List<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(barYuzhiDataSet);
            BarData barChartData = new BarData(barDataSets);
            // Bars are not grouped: bar i is centred on x = i and 0.4 wide, so it spans i - 0.2 to
            // i + 0.2.
            barChartData.setBarWidth(0.4f);

            barChart.getAxisRight().setEnabled(false);

            barChart.setExtraBottomOffset(15f);
            barChart.setData(barChartData);
            barChart.notifyDataSetChanged();
            barChart.invalidate();


        }
    }

    /**
     * Swaps only the no-data message to a loading message. It is seen while a chart has no data
     * and leaves any drawn data in place.
     */
    public void setShowMore(String info) {
        lineChart.setNoDataText("加载中...");
        lineChart.setNoDataTextColor(Color.BLACK);

        barChart.setNoDataText("加载中...");
        barChart.setNoDataTextColor(Color.BLACK);
    }


    /**
     * The context is stored before initView so that markers created later have it.
     */
    public MultiPieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    /**
     * Truncates the axis value to a list index and returns that date, so 4.9 reads index 4.
     */
    private class PieChartDateFormatterAlt extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public PieChartDateFormatterAlt(List<String> labels) {
            this.labels = labels;
            labelCount = labels.size();
        }

        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            // With 7 points, each valid index gets its date plus four trailing spaces.
            // Out-of-range positions, like the axis end at 7, stay blank.
            if (labelCount == 7) {
                if (index < labelCount && index >= 0)
                    return labels.get((int) value) + "    ";
                else return "";
            } else if (labelCount == 30) {
                // With 30 points, only indexes 0, 5, 10, 15, 20, 25 and 29 get labels, all within
                // 0..29. Any other list size leaves every label blank.
                if (index == 0 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 29) {
                    return "" + labels.get((int) value);
                } else return "";
            }
            return "";

        }
    }

    /**
     * Bar-axis twin of the formatter above, with the same 7- and 30-point rules and the same
     * truncation of the axis value.
     */
    private class PieChartDateFormatter extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public PieChartDateFormatter(List<String> labels) {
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
                    return "" + labels.get((int) value);
                } else return "";
            }
            return "";

        }
    }
}
