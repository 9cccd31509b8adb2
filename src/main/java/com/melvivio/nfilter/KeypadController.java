/*
 * Builds, shows and tears down one keypad view described by an InputConfig. setup sizes a
 * KeypadLayoutCalculator from a width percentage of the real display, from a size ratio, or from
 * defaults. It then creates one of three keypad classes by keypad type and sets the grid from the
 * layout name, the SDK release value and the height-plus-width total. Finally it hands the layout
 * to the keypad, attaches click listeners and makes the view visible. pause and destroy free the
 * keypad and null every field, after which resume and refresh do nothing.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadController {
 public KeypadManager keypad;
 public KeypadLayoutCalculator keypadLayout;
 public InputConfig config;
 public Context context;
 
 /**
  * Fields start null and setup fills them; a null config throws NullPointerException there.
  */
 public KeypadController(Context context, InputConfig config) {
  keypad = null;
  keypadLayout = null;
  this.config = null;
  this.context = null;
  
  this.setup(context, config);
 }
 
 private void setup(Context context, InputConfig config) {
  this.config = config;
  this.context = context;
  
  int keypadSize = config.getKeypadSize();
  int leftMargin = this.config.getLeftMargin();
  int rightMargin = this.config.getRightMargin();
  int bottomMargin = this.config.getBottomMargin();
  int[] addRule = this.config.getLayoutRules();
  
  // custom width
  if (keypadSize != 0) {
   int displayWidth = NFilterUtils.getRealDisplaySize(this.context)[0];
   
   // keypadSize is a percentage of the real display width, so 90 on a 1080 px display gives
   // (int)(1080 * 90 / 100f) = 972 px.
   keypadSize = (int)((float) displayWidth * keypadSize / 100.0F);
   keypadLayout = new KeypadLayoutCalculator(this.context, keypadSize);
   RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.config.getKeypadView().getLayoutParams();
   
   params.width = keypadSize;
   // Zero means keep the existing margin, so a zero margin cannot be forced here.
   if (leftMargin != 0)
    params.leftMargin = leftMargin;
   if (rightMargin != 0)
    params.rightMargin = rightMargin;
   if (bottomMargin != 0)
    params.bottomMargin = bottomMargin;
   // Each verb gets the anchor -1, RelativeLayout.TRUE, which suits parent-alignment rules.
   if (addRule != null)
    for (int i = 0; i < addRule.length; i++)
     params.addRule( addRule[i], -1);
   this.config.getKeypadView().setLayoutParams(params);
  }
  else if(config.getSizeRatio() > 0.0F) {
   keypadLayout = new KeypadLayoutCalculator(this.context, true, config.getSizeRatio());
  }
  else {
   keypadLayout = new KeypadLayoutCalculator(this.context);
  }
  
  String chipType = keypadLayout.getLayoutName();
  // Height plus width, compared with 2080 below to choose a doubled grid; for example 1440 and 700
  // give 2140, which doubles the grid when margins are not fixed.
  int lastMargin = keypadLayout.getKeypadHeight() + keypadLayout.getKeypadWidth();
  NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode("") + lastMargin);
  
  this.config.setDescription(SecureInputController.unscramble(""));

  // Keypad type picks SecureKeypadView, ButtonGroup or EditorView; any other type leaves keypad
  // null, and canHandle at the end then throws NullPointerException.
  if (this.config.getKeypadType() == 6868156910171058480L) {
   NFilterLOG.i(StringCodec.decode(""), SecureInputController.unscramble(""));
   
   keypad = new SecureKeypadView(this.context, this.config);
   
   if(chipType.equals(StringCodec.decode(""))) {
    keypadLayout.setGridSize(11, 4);
   }
   else {
    int buildVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
    NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode("") + buildVersion);
    
    // Release values 3 to 5 with either of two layout names give 11 by 6 and mark the config
    // adjusted; other cases get 11 by 5.
    if((buildVersion == 3 || buildVersion == 4 || buildVersion == 5) 
      && chipType.equals(SecureInputController.unscramble(""))) {
     NFilterLOG.i(StringCodec.decode(""), SecureInputController.unscramble(""));
     
     keypadLayout.setGridSize(11, 6);
     
     if(!this.config.isMarginFixed() && lastMargin > 2080)
      keypadLayout.setGridSize(22, 12);
     
     config.setAdjusted(true);
    }
    else if ((buildVersion == 3 || buildVersion == 4 || buildVersion == 5)
      && chipType.equals(StringCodec.decode(""))) {
     NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode(""));
     
     keypadLayout.setGridSize(11, 6);
     
     config.setAdjusted(true);
    }
    else {
     NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode(""));
     keypadLayout.setGridSize(11, 5);
    }
   }
  }
  else if (this.config.getKeypadType() == -2516352365369848050L) {
   NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode(""));

   keypad = new ButtonGroup(this.context, this.config);
   
   // Same rules with 3 by 4 as the base and 3 by 5 for matched cases, and no setAdjusted call.
   int buildVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
   NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode("") + buildVersion);
   
   if((buildVersion == 3 || buildVersion == 4 || buildVersion == 5)
     && chipType.equals(SecureInputController.unscramble(""))) {
    
    keypadLayout.setGridSize(3, 5);
    
    if(!this.config.isMarginFixed() && lastMargin > 2080)
     keypadLayout.setGridSize(6, 10);
   }
   else if((buildVersion == 3 || buildVersion == 4 || buildVersion == 5)
     && chipType.equals(StringCodec.decode(""))) {
    
    keypadLayout.setGridSize(3, 5);
    
   } else {
    
    keypadLayout.setGridSize(3, 4);
   }
  }
  else if (this.config.getKeypadType() == -2515736638855147762L) {
   NFilterLOG.i(SecureInputController.unscramble(""), StringCodec.decode(""));
   keypad = new EditorView(this.context, this.config);
   // EditorView follows the same pattern with 4 by 4, 4 by 5, or 8 by 10 when doubled.
   int buildVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
   
   if((buildVersion == 3 || buildVersion == 4 || buildVersion == 5)
     && chipType.equals(SecureInputController.unscramble(""))) {
    
    keypadLayout.setGridSize(4, 5);
    
    if(!this.config.isMarginFixed() && lastMargin > 2080)
     keypadLayout.setGridSize(8, 10);
   }
   else if((buildVersion == 3 || buildVersion == 4 || buildVersion == 5)
     && chipType.equals(StringCodec.decode(""))) {
    
    keypadLayout.setGridSize(4, 5);
   } else {
    
    keypadLayout.setGridSize(4, 4);
   }
  }
  
  keypad.canHandle(keypadLayout);
  keypad.addClickListener();
  this.config.getKeypadView().setVisibility(View.VISIBLE);
 }
 
 // characters are XOR-ed with two alternating keys, walking from the end of the string
 public static String decodeString(String given) {
  // For length 3 the keys run 0x37, 0x31, 0x37 from the end; for length 2, index 1 takes 0x37 and
  // index 0 takes 0x31. The last character always uses 0x37, an empty string returns empty, and
  // decoding twice gives back the input.
  int length = given.length();
  char[] chars = new char[length];
  int i = length - 1;

  while (i >= 0) {
   char current = given.charAt(i);
   int previous = i - 1;
   chars[i] = (char)(current ^ 0x37);
   if (previous < 0)
    break;
   i -= 2;
   chars[previous] = (char)(given.charAt(previous) ^ 0x31);
  }

  return new String(chars);
 }
 
 /**
  * After pause every field is null, so resume and refresh do nothing on this instance.
  */
 public void pause() {
  releaseTouch();
  
  if(keypad != null)
   keypad.releaseResources();
  
  reset();
 }
 
 /**
  * Like pause, but disposes the keypad instead of releasing its resources.
  */
 public void destroy() {
  releaseTouch();
  
  if(keypad != null)
   keypad.dispose();
  
  reset();
 }
 
 public void releaseTouch() {
  // Exact class match, so a subclass of SecureKeypadView is not dismissed.
  if(keypad != null && keypad.getClass() == SecureKeypadView.class) {
   ((SecureKeypadView)this.keypad).dismissAll();
  }
 }
 
 public void resume() {
  if(this.keypad != null) {
   keypadLayout.refresh();
   keypad.onPrepare(keypadLayout);
  }
 }
 
 private void rebuild() {
  if(this.context != null && this.config != null) {
   keypad = null;
   keypadLayout = null;
   this.setup(this.context, this.config);
  }
 }
 
 /**
  * releaseTouch must run before keypad is nulled, because it reads that field.
  */
 private void reset() {
  this.releaseTouch();
  keypad = null;
  context = null;
  config = null;
  keypadLayout = null;
 }
 
 public void refresh() {
  if(keypad != null)
   keypad.onSetup();
 }
}
