/*
 * Shows daily IoT alarm counts as a grouped bar chart with two bars per day, event alarms and
 * threshold alarms, and writes the sum of each kind into two text views. setLineData builds both
 * series and both totals in one pass over the list, then styles the axes and lays the two bars of
 * each day side by side within one x unit. An empty list resets both totals to 0 and clears the
 * chart. setShowMore only changes the text shown while the chart has no data.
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
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 物联网监测设备报警趋势View
 *
 */
public class MonitorDeviceTrendView extends LinearLayout {

    private BarChart chart;
    private TextView yuzhiCountText;
    private TextView eventCountText;
    private Context context;

    public MonitorDeviceTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonitorDeviceTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.monitor_device_trend_view_layout, this);
        chart = (BarChart) findViewById(R.id.bar_monitor);
        yuzhiCountText = (TextView) findViewById(R.id.tv_yuzhi_count);
        eventCountText = (TextView) findViewById(R.id.tv_event_count);
    }

    /**
     * 设置报警次数柱状图数据，并汇总事件报警与阈值报警次数
     */
    public void setLineData(List<IotClientWarningTrendDto.DataBean> data) {
        //移除掉上次选择的的高亮点
        chart.highlightValue(null);
        // data must not be null; an empty list writes 0 to both totals and clears the chart so it
        // shows the no-data text.
        if (data.size() == 0) {
            chart.setNoDataText("暂无数据");
            chart.setNoDataTextColor(Color.BLACK);
            eventCountText.setText(0 + "");
            yuzhiCountText.setText(0 + "");
            chart.clear();
            chart.invalidate();
            return;
        }
        int size = data.size();
        List<String> dateList = new ArrayList<>();
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        int yuzhi = 0;
        int event = 0;
        // One pass both sums the totals and builds the entries; index is the x value before
        // groupBars moves the bars.
        for (int index = 0; index < size; index++) {
            IotClientWarningTrendDto.DataBean bean = data.get(index);
            int eventTimesCount = bean.getEventTimesCount();
            int timesCount = bean.getTimesCount();
            event += eventTimesCount;
            yuzhi += timesCount;
            //显示为5-11格式
            dateList.add(bean.getDateFlag().substring(5));
            //事件报警次数集合
            String markInfo1 = bean.getDateFlag() + "\n" + "事件报警次数：" + eventTimesCount;
            // Each bar carries its date and count as its data object for the marker view; the date
            // label keeps the date flag from its sixth character on.
            values1.add(new BarEntry(index, eventTimesCount, markInfo1));
            //阈值报警次数集合
            String markInfo2 = bean.getDateFlag() + "\n" + "阈值报警次数：" + timesCount;
            values2.add(new BarEntry(index, timesCount, markInfo2));
        }
        eventCountText.setText(event + "");
        yuzhiCountText.setText(yuzhi + "");
        XAxis xAxis = chart.getXAxis();
        YAxis left = chart.getAxisLeft();
        YAxis right = chart.getAxisRight();
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线
        xAxis.setDrawGridLines(false);//不绘制x轴网格线
        right.setDrawLabels(false);//不绘制右边轴的刻度
        right.setEnabled(false); //右边y轴不显示
        chart.setBackgroundColor(Color.TRANSPARENT);//设置表格背景色为透明
        chart.setDrawBorders(false);//设置表格的四周边是否绘制
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(true);
        // 设置显示动画,Linear为动画类型
        chart.animateY(1000, Easing.Linear);
        chart.animateX(1000, Easing.Linear);
        //关闭双击放大
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDescription(null);
        //隐藏图例
        chart.getLegend().setEnabled(false);
        //设置maker点击显示框
        MarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        //x轴表格中显示坐标方式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 文字颜色
        xAxis.setTextColor(Color.parseColor("#7e8080"));
        //显示坐标数目,表格中可以同时显示的坐标点
        xAxis.setLabelCount(size);
        // 刻度值的间隔
        xAxis.setGranularity(1f);
        //x轴最小值
        xAxis.setAxisMinimum(0f);
        //x轴最大值
        xAxis.setAxisMaximum(size);
        //x轴线颜色
        xAxis.setAxisLineColor(Color.parseColor("#7e8080"));
        //关闭网格虚线
        xAxis.disableGridDashedLine();
        //显示坐标值的颜色
        xAxis.setTextColor(Color.parseColor("#7e8080"));
        // 居中X标签
        xAxis.setCenterAxisLabels(true);
        //自定义格式化器，显示日期
        xAxis.setValueFormatter(new DateAxisFormatter(dateList));
        //x轴字体大小
        xAxis.setTextSize(8f);

        //顶部留白百分比
        left.setSpaceTop(20f);
        //左边轴的最小值
        left.setAxisMinimum(0f);
        //底部留白百分比
        left.setSpaceBottom(0f);
        //左边轴文字颜色
        left.setTextColor(Color.parseColor("#7e8080"));
        //绘制零线
        left.setDrawZeroLine(true);
        //左边轴刻度间隔
        left.setGranularity(1f);
        // Event alarms are purple with values turned off; threshold alarms are red with value text
        // drawn transparent, so neither series shows numbers on its bars.
        BarDataSet set1, set2;
        set1 = new BarDataSet(values1, "");
        set1.setColor(Color.parseColor("#9558FF"));
        set1.setDrawValues(false);
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        set1.setBarBorderColor(Color.WHITE);
        set2 = new BarDataSet(values2, "");
        set2.setColor(Color.parseColor("#F63737"));
        set2.setValueTextSize(9f);
        set2.setValueTextColor(Color.TRANSPARENT);
        set2.setFormLineWidth(1f);
        set2.setFormSize(15.f);
        set2.setBarBorderColor(Color.WHITE);
        BarData data1;
        data1 = new BarData(set1, set2);
        // With two sets the group width is 2 × (barWidth + barSpace) + groupSpace = 2 ×
        // (0.29999998 + 0.05) + 0.3, just under 1, so each day's pair fits in one x unit.
        data1.setBarWidth(0.29999998f);
        // groupBars uses the bar width set above, so that call must come first. Starting at 0, it
        // moves day i's bars to span roughly i to i + 1, which is why the x axis runs from 0 to
        // size with centred labels: a label at about i + 0.5 is truncated back to index i by the
        // formatter.
        data1.groupBars(0f, 0.3f, 0.05f);
        YAxis yAxis = this.chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data1);
        // Recalculates axis ranges from the new data before the redraw.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * 设置无数据时显示加载中提示
     *
     */
    public void setShowMore(String str) {
        //无数据显示设置 不显示暂无数据
        chart.setNoDataText("加载中...");
        // str is not read; the loading text only shows while the chart is empty, and an empty list
        // in setLineData replaces it with the no-data text.
        chart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * 自定义x值显示格式化
     *
     */
    private class DateAxisFormatter extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public DateAxisFormatter(List<String> labels) {
            this.labels = labels;
            labelCount = labels.size();
        }

        /**
         * Same rules as in the hidden trend view: with 7 labels all are shown with trailing
         * padding, with 30 only slots 0, 5, 10, 15, 20, 25 and 29 are shown, and any other count
         * yields blank labels.
         */
        @Override
        public String getFormattedValue(float value) {
            if (labelCount == 7) {
                // With centred labels the value falls between ticks, and the cast truncates it to
                // the day index it belongs to.
                int index = (int) value;
                if (index >= labelCount || index < 0)
                    return "";
                return labels.get(index) + "    ";
            } else if (labelCount == 30) {
                int index = (int) value;
                if (index == 0 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 29) {
                    return "" + labels.get(index);
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }
    }
}
