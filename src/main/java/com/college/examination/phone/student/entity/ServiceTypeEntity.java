package com.college.examination.phone.student.entity;

/**
 * 服务分类
 */
public class ServiceTypeEntity {
}
