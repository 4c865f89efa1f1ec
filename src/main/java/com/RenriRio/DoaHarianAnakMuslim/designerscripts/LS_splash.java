/*
 * Scales every view in the splash layout, then places "bstart" 80% of the way down the screen,
 * centered horizontally.
 */
package com.RenriRio.DoaHarianAnakMuslim.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.setScaleRate(1.0);
LayoutBuilder.scaleAll(views);
// With height 800, top is 640; with width 480 and a button 200 wide, left is 140.
views.get("bstart").vw.setTop((int)(0.8 * height));
views.get("bstart").vw.setLeft((int)((0.5 * width) - (views.get("bstart").vw.getWidth() / 2.0)));

}
}
