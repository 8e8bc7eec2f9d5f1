/*
 * Renders a warning-count trend as a line chart with a running total above it, inside a
 * LinearLayout that inflates its own layout. Both constructors end in the three-argument one,
 * which stores the context and looks up the total TextView and the LineChart; setLineData needs
 * both views and the context, which it passes to the marker view. For each point, setLineData adds
 * the count to the total, builds a date label and tooltip text, and then styles the axes and the
 * filled line before drawing. The nested formatter shows x labels only when there are exactly 7 or
 * 30 points.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 **/

public class BaseLineChartView extends LinearLayout {
    /**
     * Kept from the constructor because setLineData builds a CustomMarkerView with it; the
     * constructor sets it before initView, so it is ready before any data call.
     */
    private Context context;
    LineChart lineChart;
    TextView warningCountView;

    /**
     * Used when the view is inflated from XML; it delegates with defStyleAttr 0 so that all setup
     * stays in one place.
     */
    public BaseLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with this view as the root, so the two lookups below must come after
     * the inflate or they return null.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.waring_count_trend_layout, this);
        warningCountView = (TextView) findViewById(R.id.tv_warning_count);
        lineChart = (LineChart) findViewById(R.id.line_hidden);
    }

    /**
     * data must not be null, because size() is called on it. The old highlight is cleared first so
     * that a marker left from earlier data does not point at an index that may no longer exist.
     */
    public void setLineData(List<IotClientWarningTrendDto.DataBean> data) {
        lineChart.highlightValue(null);
        // With an empty list, earlier data and total are cleared, the no-data text is set and the
        // method returns before any data set is built.
        if (data.size() == 0) {
            // clear() drops the earlier LineData, so the chart shows the no-data text set below
            // and not the last trend.
            lineChart.clear();
            warningCountView.setText("" + 0);
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(Color.BLACK);
            lineChart.invalidate();
            return;
        }
        int count = data.size();
        //创建X轴数据的数组
        List<String> lableArray = new ArrayList<>();
        List<Integer> colorArray = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        colorArray.add(Color.parseColor("#F53131"));
        // Integer sum of every point's timesCount; it is shown as the headline total once the loop
        // ends.
        int totalCount = 0;
        //创建Y轴数据的数组
        for (int i = 0; i < count; i++) {
            IotClientWarningTrendDto.DataBean dataBean = data.get(i);
            int warningCount = dataBean.getTimesCount();
            totalCount+=warningCount;
            // substring(5) drops the first five characters of dateFlag, so a ten-character flag
            // leaves its last five as the axis label. A flag shorter than five characters throws
            // StringIndexOutOfBoundsException.
            lableArray.add(dataBean.getDateFlag().substring(5));
            // Tooltip text stored as the entry's data object: the full date flag, then a line
            // break, then the count.
            String dataContent = dataBean.getDateFlag() + "\n"+"报警次数: " + warningCount;
            // x is the list index, so points sit at 0..count-1, which are the positions
            // DateLabelFormatter looks up.
            yVals1.add(new Entry(i, warningCount, dataContent));
        }
        warningCountView.setText(""+totalCount);

        lineChart.setDrawGridBackground(false);

        //隐藏右下角描述
        lineChart.getDescription().setEnabled(false);
        // 是可以拖拽
        lineChart.setTouchEnabled(true);
        // 可拖动
        lineChart.setDragEnabled(true);

        // 不可缩放
        lineChart.setScaleEnabled(false);
        // 不可与x轴绑定缩放
        lineChart.setScaleXEnabled(false);
        // 不可双击缩放
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        // Resets any earlier drag or zoom, so a new data set starts from the full, unscrolled
        // view.
        lineChart.fitScreen();

        //标记视图
        MarkerView mv = new CustomMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        //是否绘制0所在的网格线
        leftAxis.setDrawZeroLine(true);
        //是否显示横线
        leftAxis.setDrawGridLines(true);
        // A floor of 0 with granularity 1 keeps the y labels at whole, non-negative steps, which
        // fits integer counts; with all-zero data the axis still starts at 0.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        // 线
        LineDataSet set1 = new LineDataSet(yVals1, "");
        set1.setDrawValues(false);//不设置每个点的数值
        // The list holds one color, the same red as the line.
        set1.setCircleColors(colorArray);//设置每个点的圆点颜色与线相同
        set1.setColor(Color.parseColor("#F53131"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(2f);//小圆点半径
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        //点击某个点时，横竖两条线的颜色
        set1.setHighLightColor(Color.BLACK);
        //填充部分设置为true
        set1.setDrawFilled(true);
        // Vertical gradient under the line, from the first, stronger red at the top to the fainter
        // one at the bottom.
        Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#73F63737"),Color.parseColor("#1AF53131")});
        //设置填充的背景的drawable
        set1.setFillDrawable(drawable);

        //设置悬浮选中横竖线是否显示
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setDrawHorizontalHighlightIndicator(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData lineData = new LineData(dataSets);


        // set data
        lineChart.setData(lineData);

        XAxis mXAxis = lineChart.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With 7 points the axis runs from 0 to 7, so after the last point at x=6 there is one
        // empty slot, whose label the formatter returns as "".
        mXAxis.setLabelCount(count);//x轴数据标签
        mXAxis.setAxisMinimum(0);//设置x轴的最小值
        mXAxis.setAxisMaximum(count);//设置最大值
        mXAxis.setDrawGridLines(false);//不显示网格线
        mXAxis.setValueFormatter(new DateLabelFormatter(lableArray));
        mXAxis.setTextSize(8f);
        // 底部多出空间显示标签。
        lineChart.setExtraBottomOffset(15f);
        // Makes the chart recompute its ranges from the new LineData before invalidate() redraws
        // it.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

    }

    /**
     * Returns a label for each axis value. With exactly 7 labels, each index in range gets its
     * label plus four trailing spaces. With exactly 30, only indices 0, 5, 10, 15, 20, 25 and 29
     * get a label. Any other count gives blank labels everywhere.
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
            // The cast truncates toward zero, so 2.9 maps to index 2.
            int position = (int) value;
            if (labelCount == 7) {
                if (position < labelCount && position >= 0) {
                    return labels.get(position) + "    ";
                } else {
                    return "";
                }
            } else if (labelCount == 30) {
                // Every index tested here is within 0..29, so get() cannot go out of range when
                // there are 30 labels.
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
     * Sets only the placeholder text shown while the chart has no data; setLineData replaces it
     * with the no-data text when it gets an empty list.
     */
    public void setShowMore(String showMore) {
        lineChart.setNoDataText("加载中...");
        lineChart.setNoDataTextColor(Color.BLACK);
    }

    /**
     * The context is stored before initView, so it is ready when setLineData later builds the
     * marker.
     */
    public BaseLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
}
