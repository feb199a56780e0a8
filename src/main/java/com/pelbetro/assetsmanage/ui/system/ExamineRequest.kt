/*
 * Stateless wrapper whose suspend invoke returns the HttpBean from SystemRepository.examine().
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

internal class ExamineRequest {
    suspend operator fun invoke(): HttpBean = SystemRepository.examine()
}
