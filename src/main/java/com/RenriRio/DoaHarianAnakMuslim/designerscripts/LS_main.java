/*
 * Scales every view in the layout, then places named views relative to the screen width, height
 * and scale. The views are looked up by lowercase name, so a missing name ends in a
 * NullPointerException. The three full-screen image views sit side by side: one on screen, one a
 * full width to the right and one a full width to the left. Some views take their heights from the
 * current heights of "notemini" and "notefull", so those two views must already have their heights
 * when this runs.
 */
package com.RenriRio.DoaHarianAnakMuslim.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.setScaleRate(1.0);
LayoutBuilder.scaleAll(views);
// Anchors panelbawah to the bottom edge and centers it; with height 800 and a panel 100 tall, its
// top is 700.
views.get("panelbawah").vw.setTop((int)((1.0 * height) - (views.get("panelbawah").vw.getHeight())));
views.get("panelbawah").vw.setLeft((int)((0.5 * width) - (views.get("panelbawah").vw.getWidth() / 2.0)));

views.get("imagefull").vw.setTop((int)((0) + (0) * 100 / 100.0));
views.get("imagefull").vw.setHeight((int)((1.0 * height) - ((0) + (0) * 100 / 100.0)));
views.get("imagefull").vw.setLeft((int)((0) + (0) * 100 / 100.0));
views.get("imagefull").vw.setWidth((int)((1.0 * width) - ((0) + (0) * 100 / 100.0)));

views.get("imagefullr").vw.setTop((int)((0) + (0) * 100 / 100.0));
views.get("imagefullr").vw.setHeight((int)((1.0 * height) - ((0) + (0) * 100 / 100.0)));
// Spans x from width to 2*width, just off the right edge; with width 480, left is 480 and width is
// 480.
views.get("imagefullr").vw.setLeft((int)((0) + (1.0 * width) * 100 / 100.0));
views.get("imagefullr").vw.setWidth((int)((2.0 * width) - ((0) + (1.0 * width) * 100 / 100.0)));

views.get("imagefulll").vw.setTop((int)((0) + (0) * 100 / 100.0));
views.get("imagefulll").vw.setHeight((int)((1.0 * height) - ((0) + (0) * 100 / 100.0)));
// Spans x from -width to 0, just off the left edge; with width 480, left is -480 and width is
// 0-(-480) = 480.
views.get("imagefulll").vw.setLeft((int)((0) + ((0) - (1.0 * width)) * 100 / 100.0));
views.get("imagefulll").vw.setWidth((int)((0) - ((0) + ((0) - (1.0 * width)) * 100 / 100.0)));

views.get("notemini").vw.setLeft((int)((0) + (0) * 100 / 100.0));
views.get("notemini").vw.setWidth((int)((1.0 * width) - ((0) + (0) * 100 / 100.0)));

views.get("notefull").vw.setLeft((int)((0) + (0) * 100 / 100.0));
views.get("notefull").vw.setWidth((int)((1.0 * width) - ((0) + (0) * 100 / 100.0)));

views.get("labelarti").vw.setLeft((int)(0.05 * width));
views.get("labelarti").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("labelarti").vw.setTop((int)(0.05 * height));
// With notemini 300 tall and height 800, this gives 300 - 40 = 260.
views.get("labelarti").vw.setHeight((int)((views.get("notemini").vw.getHeight()) - (0.05 * height)));


views.get("imagearab").vw.setLeft((int)(0.05 * width));
views.get("imagearab").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("imagearab").vw.setTop((int)(0.05 * height));
views.get("imagearab").vw.setHeight((int)((views.get("notemini").vw.getHeight()) - (0.05 * height)));

// This top offset is 7% of the width, not the height; width 480 gives 33.
views.get("scrollfull").vw.setTop((int)(0.07 * width));
views.get("scrollfull").vw.setHeight((int)((views.get("notefull").vw.getHeight()) - (0.07 * width)));
views.get("scrollfull").vw.setLeft((int)((0) + (0) * 100 / 100.0));
views.get("scrollfull").vw.setWidth((int)((1.0 * width) - ((0) + (0) * 100 / 100.0)));
// Pushes panelrecord left past the edge by 4 scaled units; with scale 2, left is -8.
views.get("panelrecord").vw.setLeft((int)((0) - (4.0 * scale)));

views.get("panelbawahmini").vw.setLeft((int)((0.5 * width) - (views.get("panelbawahmini").vw.getWidth() / 2.0)));

views.get("panelcoming").vw.setLeft((int)((0) + (0) * 100 / 100.0));
views.get("panelcoming").vw.setWidth((int)((1.0 * width) - ((0) + (0) * 100 / 100.0)));
views.get("panelcoming").vw.setTop((int)((0) + (0) * 100 / 100.0));
views.get("panelcoming").vw.setHeight((int)((1.0 * height) - ((0) + (0) * 100 / 100.0)));

}
}
