package com.zenreria.zdzq.entity

/**
 * 阅读目标实体类
 * @param year 目标年份
 * @param targetBooks 目标书籍数量
 * @param completedPercentage 完成百分比（0-100）
 */
data class ReadingGoal(
    val year: Int = 2025,
    val targetBooks: Int = 100,
    val completedPercentage: Int = 40
)
