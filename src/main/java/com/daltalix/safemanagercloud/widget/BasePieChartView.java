/*
 * Shows the number of enterprises in five risk grades as a pie chart, with a total, per-grade
 * counts and per-grade percentages, inside a LinearLayout that inflates its own layout. Callers
 * first choose a mode with setUnitTitle or setCompanyUnit; each sets companyMode and calls
 * applyChartStyle, which draws a hollow ring with the center layout in company mode and a solid
 * pie otherwise. The data then flows from setRiskGradeData through setEnterpriseCounts into
 * renderStatistics, which fills all the text views and the pie, or switches to the empty state
 * when the total is zero. companyMode also decides whether the secondary total row is visible, and
 * setError switches the view to the empty state.
 */
package com.daltalix.safemanagercloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyByRiskGradeDto;

import java.util.ArrayList;
import java.util.List;

public class BasePieChartView extends LinearLayout {
    private TextView secondTitleView;
    private TextView unitView;
    private TextView companyCountView;
    private PieChart pieChart;
    private TextView redPercentView;
    private TextView orangePercentView;
    private TextView yellowPercentView;
    private TextView bluePercentView;
    private TextView noPercentView;
    private TextView redCountView;
    private TextView orangeCountView;
    private TextView yellowCountView;
    private TextView blueCountView;
    private TextView noCountView;
    private LinearLayout totalSecondLayout;
    private TextView totalSecondView;
    private LinearLayout centerLayout;
    private LinearLayout gradeDescLayout;
    private RelativeLayout emptyLayout;
    private LinearLayout contentLayout;
    /**
     * False until setUnitTitle or setCompanyUnit runs, so without one of them renderStatistics
     * treats the view as non-company mode.
     */
    private boolean companyMode;

    public BasePieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflated with this view as the root; every lookup below depends on that layout and must
     * follow the inflate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.risk_unit_level_layout, this);
        secondTitleView = (TextView) findViewById(R.id.tv_second_title);
        unitView = (TextView) findViewById(R.id.tv_unit);
        companyCountView = (TextView) findViewById(R.id.tv_company_count);
        pieChart = (PieChart) findViewById(R.id.pie_company);
        redPercentView = (TextView) findViewById(R.id.tv_red_percent);
        orangePercentView = (TextView) findViewById(R.id.tv_orange_percent);
        yellowPercentView = (TextView) findViewById(R.id.tv_yellow_percent);
        bluePercentView = (TextView) findViewById(R.id.tv_blue_percent);
        noPercentView = (TextView) findViewById(R.id.tv_no_percent);

        redCountView = (TextView) findViewById(R.id.tv_red_count);
        orangeCountView = (TextView) findViewById(R.id.tv_orange_count);
        yellowCountView = (TextView) findViewById(R.id.tv_yellow_count);
        blueCountView = (TextView) findViewById(R.id.tv_blue_count);
        noCountView = (TextView) findViewById(R.id.tv_no_count);

        totalSecondLayout = (LinearLayout) findViewById(R.id.ll_total_second);
        totalSecondView = (TextView) findViewById(R.id.tv_total_second);

        centerLayout = (LinearLayout) findViewById(R.id.ll_center);
        gradeDescLayout = (LinearLayout) findViewById(R.id.ll_grade_desc);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
    }

    /**
     * Reads companyMode, so it must run after the mode is set; setUnitTitle and setCompanyUnit
     * both set the mode first.
     */
    private void applyChartStyle() {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);//去掉右下角描述
        // Extra space in pixels, in the order left, top, right, bottom.
        pieChart.setExtraOffsets(5, 10, 5, 5);//饼状图与上下左右四边距离
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        if (companyMode) {
            // In company mode the center layout is shown inside the 70% hole, and the chart's own
            // center text is turned off.
            centerLayout.setVisibility(VISIBLE);
            pieChart.setDrawHoleEnabled(true);//饼状图中间是否是空心，false是实心
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setHoleRadius(70f);//中间空心半径
            pieChart.setDrawCenterText(false);//是否绘制中间文字

            pieChart.setTransparentCircleColor(Color.WHITE);//设置空隙环的颜色
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setTransparentCircleRadius(70f);//空隙半径
        } else {
            centerLayout.setVisibility(GONE);
            pieChart.setDrawHoleEnabled(false);//饼状图中间是否是空心，false是实心
        }
        // enable rotation of the chart by touch
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Maps the riskGrade codes "1" to "5" to red, orange, yellow, blue and no grade. A value is
     * assigned, not added, so if a code appears twice the later item wins. Codes outside 1 to 5
     * are ignored, and grades missing from the list stay at 0.
     */
    public void setRiskGradeData(List<CompanyByRiskGradeDto.DataBean> data,String unit) {
        int redSize = 0;
        int orangeSize = 0;
        int yellowSize = 0;
        int blueSize = 0;
        int noSize = 0;
        for (int i = 0; i < data.size(); i++) {
            CompanyByRiskGradeDto.DataBean dataBean = data.get(i);
            String riskGrade = CommonUtils.avoidNullString(dataBean.getRiskGrade());
            if ("1".equals(riskGrade)) {
                redSize = dataBean.getEnterpriseNumber();
            }
            if ("2".equals(riskGrade)) {
                orangeSize = dataBean.getEnterpriseNumber();
            }
            if ("3".equals(riskGrade)) {
                yellowSize = dataBean.getEnterpriseNumber();
            }
            if ("4".equals(riskGrade)) {
                blueSize = dataBean.getEnterpriseNumber();
            }
            if ("5".equals(riskGrade)) {
                noSize = dataBean.getEnterpriseNumber();
            }
        }
        setEnterpriseCounts(redSize, orangeSize, yellowSize, blueSize, noSize,unit);
    }

    /**
     * Passes the same unit string both as the suffix on each count and as the unit label next to
     * the total.
     */
    public void setEnterpriseCounts(int redSize, int orangeSize, int yelloSize, int blueSize, int noSize,String unit) {
        renderStatistics(redSize, orangeSize, yelloSize, blueSize, noSize, unit,unit);
    }
    /**
     * The total is the sum of the five counts. Each percentage is count / total * 100 with two
     * decimals, so counts 3, 1, 0, 0, 0 give a total of 4, 75.00% red and 25.00% orange.
     * String.format follows the default locale, so some locales show a comma as the decimal mark.
     */
    public void renderStatistics(int redSize, int orangeSize, int yelloSize, int blueSize, int noSize, String unit, String unitTitle) {
        int count = redSize + orangeSize + yelloSize + blueSize + noSize;
        companyCountView.setText(count + "");
        unitView.setText(unitTitle);
        totalSecondView.setText(count+"");
        // Only a positive total reaches the division below, so a zero total never divides by zero
        // and shows the empty state.
        if (count > 0) {
            if (!companyMode) {
                totalSecondLayout.setVisibility(VISIBLE);
            } else {
                totalSecondLayout.setVisibility(GONE);
            }
            emptyLayout.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
            gradeDescLayout.setVisibility(VISIBLE);
            // Set again here because setError hides the center layout, and a later successful
            // render has to bring it back in company mode.
            centerLayout.setVisibility(companyMode?VISIBLE:GONE);
            redPercentView.setText(String.format("%.2f", (double) redSize / count * 100.0) + "%");
            redCountView.setText(redSize + unit);
            orangePercentView.setText(String.format("%.2f", (double) orangeSize / count * 100.0) + "%");
            orangeCountView.setText(orangeSize + unit);
            yellowPercentView.setText(String.format("%.2f", (double) yelloSize / count * 100.0) + "%");
            yellowCountView.setText(yelloSize + unit);
            bluePercentView.setText(String.format("%.2f", (double) blueSize / count * 100.0) + "%");
            blueCountView.setText(blueSize + unit);
            noPercentView.setText(String.format("%.2f", (double) noSize / count * 100.0) + "%");
            noCountView.setText(noSize + unit);

            //创建Pie数据的数组
            ArrayList<PieEntry> yValues = new ArrayList<>();
            // The entry order must match the color order below (red, orange, yellow, blue, grey),
            // because colors are applied by index.
            yValues.add(new PieEntry(redSize, ""));
            yValues.add(new PieEntry(orangeSize, ""));
            yValues.add(new PieEntry(yelloSize, ""));
            yValues.add(new PieEntry(blueSize, ""));
            yValues.add(new PieEntry(noSize, ""));

            PieDataSet dataSet = new PieDataSet(yValues, "");
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#F63737"));
            colors.add(Color.parseColor("#F6AA37"));
            colors.add(Color.parseColor("#FFE600"));
            colors.add(Color.parseColor("#377FF6"));
            colors.add(Color.parseColor("#BCBCBD"));
            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            // With setUsePercentValues(true), PercentFormatter turns slice values into
            // percentages, but the transparent text color below keeps them from being drawn on the
            // slices.
            data.setValueFormatter(new PercentFormatter(pieChart));
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.TRANSPARENT);
            pieChart.setData(data);

            //起始时角度
            pieChart.setRotationAngle(-90);
            //清除点击状态
            pieChart.highlightValues(null);
            //update pie chart
            pieChart.invalidate();
            // Runs a 1400 ms vertical reveal on every render, including re-renders with unchanged
            // data.
            pieChart.animateY(1400, Easing.EaseInOutQuad);
        } else {
            emptyLayout.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
            gradeDescLayout.setVisibility(GONE);
            totalSecondLayout.setVisibility(GONE);
        }
    }

    /**
     * Lets the caller choose either mode, and sets a loading placeholder shown until data arrives.
     */
    public void setUnitTitle(boolean mode, String title) {
        this.companyMode = mode;
        this.secondTitleView.setText(title);
        this.pieChart.setNoDataText("加载中...");
        this.pieChart.setNoDataTextColor(Color.BLACK);
        applyChartStyle();
    }
    /**
     * Always sets company mode, with a placeholder for when there is no grading data.
     */
    public void setCompanyUnit(String title) {
        this.secondTitleView.setText(title);
        this.companyMode = true;
        this.pieChart.setNoDataText("暂无分级管控相关信息");
        this.pieChart.setNoDataTextColor(Color.BLACK);
        applyChartStyle();
    }

    /**
     * Hides every data area and the total row and shows the empty layout; a later renderStatistics
     * with a positive total turns them back on.
     */
    public void setError(String text) {
        centerLayout.setVisibility(GONE);
        gradeDescLayout.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        emptyLayout.setVisibility(VISIBLE);
        totalSecondLayout.setVisibility(GONE);
    }

    /**
     * Only inflates and looks up the views; no chart style is applied until a mode setter runs.
     */
    public BasePieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
