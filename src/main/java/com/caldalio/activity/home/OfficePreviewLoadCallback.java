/*
 * Receives the outcome of a PdfPrinter conversion for OfficePreviewActivity: a(String) gets the
 * resulting PDF path and opens it with openPdf, and a() covers the failure case.
 */
package com.caldalio.activity.home;

import pdf.print.PdfPrinter;

import com.benyou.luckprint.R;

class OfficePreviewLoadCallback implements PdfPrinter.a_2 {
  final OfficePreviewActivity activity;
  
 OfficePreviewLoadCallback(OfficePreviewActivity activity1){
    activity=activity1;
  }

  @Override
  public void a(String path) {
    activity.openPdf(path);
  }

  /**
   * Shows the loading_failed text as a toast, then tries loadDuplicatePdf.
   */
  @Override
  public void a() {
    com.blankj.utilcode.util.ToastUtils.showLong(activity.getStringById(R.string.loading_failed));
    activity.loadDuplicatePdf();
  }
}
