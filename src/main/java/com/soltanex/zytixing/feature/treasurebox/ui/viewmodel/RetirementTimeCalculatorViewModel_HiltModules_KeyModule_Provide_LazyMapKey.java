/*
 * Keeps RetirementTimeCalculatorViewModel's class name as a string, standing in for the class in
 * the lazily resolved key of its key-set entry.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.viewmodel;

public final class RetirementTimeCalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltanex.zytixing.feature.treasurebox.ui.viewmodel.RetirementTimeCalculatorViewModel";

  static RetirementTimeCalculatorViewModel keepFieldType = null;
}
