/*
 * Shows a daily trend of check tasks and reported hazards: a CombinedChart with one bar per day
 * for checked tasks on the left axis and a line for reported hazards on the right axis, plus two
 * total counts and two period-over-period rates. The constructor inflates the layout and looks up
 * each child view once, after which setTrendData, setSummary and setShowMore can be called
 * independently. setTrendData turns each bean into a bar entry and a line entry sharing the same
 * marker text, and collects the date labels for DateAxisFormatter. setShowMore only changes the
 * text the chart shows while it holds no data.
 */
package com.daltalix.safemanagercloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患排查整改统计自定义View
 */
public class HiddenTrendView extends LinearLayout {

    private CombinedChart chart;
    private TextView checkCountText;
    private TextView hiddenCountText;
    private LinearLayout checkRateLayout;
    private LinearLayout hiddenRateLayout;
    private TextView checkRateText;
    private TextView hiddenRateText;
    private TextView checkTrendText;
    private TextView hiddenTrendText;
    private Context context;

    public HiddenTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiddenTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hidden_trend_custom_layout, this);
        chart = (CombinedChart) this.findViewById(R.id.combine_chart);
        checkCountText = (TextView) this.findViewById(R.id.tv_check_count);
        hiddenCountText = (TextView) this.findViewById(R.id.tv_hidden_count);
        checkRateLayout = (LinearLayout) this.findViewById(R.id.ll_check_huanbi);
        hiddenRateLayout = (LinearLayout) this.findViewById(R.id.ll_hidden_huanbi);
        checkRateText = (TextView) this.findViewById(R.id.tv_rate_check);
        hiddenRateText = (TextView) this.findViewById(R.id.tv_rate_hidden);
        checkTrendText = (TextView) this.findViewById(R.id.tv_hunabi_check);
        hiddenTrendText = (TextView) this.findViewById(R.id.tv_hunabi_hidden);
    }

    /**
     * 设置曲线数据
     */
    public void setTrendData(List<CompanyDoThingTrendDto.DataBean.CheckExecutionStatusBean> data, int days) {
        //移除掉上次选择的的高亮点
        chart.highlightValue(null);
        // 无数据显示设置
        if (days == 0) {
            // A days value of 0 clears the chart so it falls back to the no-data text; otherwise
            // days is the number of beans read from data, which must hold at least that many or
            // data.get throws IndexOutOfBoundsException.
            chart.setNoDataText("暂无数据");
            chart.setNoDataTextColor(Color.BLACK);
            chart.clear();
            chart.invalidate();
            return;
        }
        chart.getDescription().setEnabled(false);
        // draw bars behind lines
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE

        });
        chart.setBackgroundColor(Color.WHITE);
        // 关闭网格背景
        chart.setDrawGridBackground(false);
        // 关闭柱形阴影
        chart.setDrawBarShadow(false);
        // 关闭整柱高亮
        chart.setHighlightFullBarEnabled(false);
        // 关闭内容的边框
        chart.setDrawBorders(false);
        //缩小缩放都关闭
        chart.setPinchZoom(false);
        // 开启拖动功能
        chart.setDragEnabled(true);
        // 关闭缩放功能
        chart.setScaleEnabled(false);
        // 关闭图例
        chart.getLegend().setEnabled(false);
        // The right axis carries the line of reported hazards and the left axis the bars of
        // checked tasks; both start at 0 and step by whole numbers because they show counts.
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisRight().setGranularity(1f);
        chart.getAxisRight().setDrawZeroLine(true);
        chart.getAxisLeft().setDrawZeroLine(true);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setGranularity(1f);
        chart.getAxisLeft().setDrawGridLines(false);
        XAxis xAxis = chart.getXAxis();
        // 设置x轴点放置位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴刻度间隔
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // 设置X轴动画
        chart.animateX(1000);
        // 设置字体大小
        xAxis.setTextSize(8f);
        // Half a unit of padding on each side keeps the first and last bars, centred on x = 0 and
        // x = days - 1, fully inside the plot; for 7 days the axis runs from -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) (days - 0.5));
        // One label per day is requested; DateAxisFormatter then decides which of them get text.
        xAxis.setLabelCount(days);
        //设置maker点击显示框
        MarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        // The marker view is attached before the data is built, and each entry below carries its
        // marker text as its data object.
        CombinedData data2 = new CombinedData();
        //折线图
        LineData d = new LineData();
        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        for (int index = 0; index < days; index++) {
            // The loop index doubles as the x value, so entry i of both series sits over slot i
            // and matches label i.
            CompanyDoThingTrendDto.DataBean.CheckExecutionStatusBean bean = data.get(index);
            int checkedTaskCount = bean.getCheckedTaskCount();
            int reportedHiddenCount = bean.getReportedHiddenCount();
            // Both entries of a day carry the same text: the date flag, then the checked-task
            // count, then the reported-hazard count, one per line. The axis label below keeps the
            // date flag from its sixth character on, so a flag shorter than five characters
            // throws.
            String markViewContent = bean.getDateFlag() + "\n" + "已检查任务:  " + checkedTaskCount + "\n" + "上报隐患:  " + reportedHiddenCount;
            // 创建折线实体为当天上报隐患的数据量
            lineEntries.add(new Entry(index, reportedHiddenCount, markViewContent));
            // 创建柱形数据实体为当前检查执行的任务
            barEntries.add(new BarEntry(index, checkedTaskCount, markViewContent));
            //显示为5-11格式
            dateList.add(bean.getDateFlag().substring(5));
        }
        //创建折线数据集
        LineDataSet lineSet = new LineDataSet(lineEntries, "");
        // Binding the line to the right axis lets the hazard count scale separately from the task
        // bars.
        lineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineSet.setColor(Color.parseColor("#F6AA37"));
        lineSet.setLineWidth(2f);
        lineSet.setDrawCircles(false);
        lineSet.setValueTextSize(12f);
        lineSet.setValueTextColor(Color.YELLOW);
        d.addDataSet(lineSet);
        d.setDrawValues(false);
        // CombinedData keeps line data and bar data in separate slots, so this call and the bar
        // one below add to each other rather than replace.
        data2.setData(d);
        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, "蒸发量");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#4EDC87"));
        barDataSet.setValueTextSize(10f);
        barData.addDataSet(barDataSet);
        // Bar width is in x units, so each bar fills 40% of its one-unit day slot.
        barData.setBarWidth(0.4f);//柱状图宽度
        barData.setDrawValues(false);
        data2.setData(barData);
        // The formatter receives the labels gathered in the loop, looked up by x value.
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(dateList));
        chart.setData(data2);
        chart.invalidate();
    }

    /**
     * 设置汇总数据
     *
     * @param checkCount 检查任务
     * @param hiddenCount 上报隐患
     * @param checkRate 检查任务环比
     * @param hiddenRate 上报隐患环比
     */
    public void setSummary(int checkCount, int hiddenCount, String checkRate, String hiddenRate) {
        // Counts are shown as plain numbers; each rate string sets its own arrow and colour
        // independently of the other.
        checkCountText.setText(checkCount + "");
        hiddenCountText.setText(hiddenCount + "");
        // A null or empty rate hides its block with INVISIBLE, so the block keeps its space in the
        // layout.
        if (TextUtils.isEmpty(checkRate)) {
            checkRateLayout.setVisibility(View.INVISIBLE);
        } else {
            checkRateLayout.setVisibility(View.VISIBLE);
            // A leading minus marks a fall: a green down arrow, and every '-' is removed from the
            // text, so "-12%" shows as ↓ and 12%. Any other string gets a red up arrow and is
            // shown unchanged.
            if (checkRate.startsWith("-")) {
                checkTrendText.setText("↓");
                checkTrendText.setTextColor(Color.parseColor("#4EDC87"));
                checkRateText.setText(checkRate.replace("-", ""));
            } else {
                checkTrendText.setText("↑");
                checkTrendText.setTextColor(Color.parseColor("#F53131"));
                checkRateText.setText(checkRate);
            }
        }
        if (TextUtils.isEmpty(hiddenRate)) {
            hiddenRateLayout.setVisibility(View.INVISIBLE);
        } else {
            hiddenRateLayout.setVisibility(View.VISIBLE);
            // Same rule as the check rate above, applied to the hazard rate's own views.
            if (hiddenRate.startsWith("-")) {
                hiddenTrendText.setText("↓");
                hiddenTrendText.setTextColor(Color.parseColor("#4EDC87"));
                hiddenRateText.setText(hiddenRate.replace("-", ""));
            } else {
                hiddenTrendText.setText("↑");
                hiddenTrendText.setTextColor(Color.parseColor("#F53131"));
                hiddenRateText.setText(hiddenRate);
            }
        }
    }

    /**
     * 设置无数据时显示加载中提示
     *
     * @param str 值
     */
    public void setShowMore(String str) {
        //无数据显示设置 不显示暂无数据
        chart.setNoDataText("加载中...");
        // str is not read; the loading text only appears while the chart has no data, and a days
        // value of 0 in setTrendData replaces it with the no-data text.
        chart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * Turns an x value into a date label; only label lists of length 7 or 30 produce text, and any
     * other length leaves the axis blank.
     */
    private class DateAxisFormatter extends ValueFormatter {
        List<String> labels;
        int labelCount = 0;

        public DateAxisFormatter(List<String> labels) {
            this.labels = labels;
            labelCount = labels.size();
        }

        @Override
        public String getFormattedValue(float value) {
            // With 7 days every in-range slot is labelled, padded with four trailing spaces; the
            // int cast truncates toward zero, so -0.5 maps to index 0.
            if (labelCount == 7) {
                int index = (int) value;
                if (index >= labelCount || index < 0)
                    return "";
                return labels.get(index) + "    ";
            } else if (labelCount == 30) {
                int index = (int) value;
                // With 30 days only slots 0, 5, 10, 15, 20, 25 and 29 get labels, so seven of the
                // thirty ticks show text.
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
