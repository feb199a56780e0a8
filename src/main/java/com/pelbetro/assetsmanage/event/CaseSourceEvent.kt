package com.pelbetro.assetsmanage.event

import com.pelbetro.assetsmanage.bean.MyReport

/**
 * Posted when a case source (report) changed, carrying the updated report.
 */
data class CaseSourceEvent(val report: MyReport)
