-- Host tables and the customization's own tables, with the sample rows that the harnesses read.
DROP TABLE IF EXISTS hrmsubcompany, hrmdepartment, hrmresource, workflow_bill, modeinfo, uf_pbjg, uf_jcl_kq_jqed, uf_jcl_kq_jqye;

CREATE TABLE hrmsubcompany (id INT PRIMARY KEY, subcompanyname VARCHAR(100), supsubcomid INT);
CREATE TABLE hrmdepartment (id INT PRIMARY KEY, departmentname VARCHAR(100), subcompanyid1 INT);
CREATE TABLE hrmresource (id INT PRIMARY KEY, lastname VARCHAR(100), departmentid INT, subcompanyid1 INT);
CREATE TABLE workflow_bill (id INT PRIMARY KEY, tablename VARCHAR(100));
CREATE TABLE modeinfo (id INT PRIMARY KEY, formid INT);
CREATE TABLE uf_pbjg (id INT AUTO_INCREMENT PRIMARY KEY, ry INT, pbrq VARCHAR(10), bcxx VARCHAR(20), rqlx INT);
CREATE TABLE uf_jcl_kq_jqed (id INT AUTO_INCREMENT PRIMARY KEY, jb INT, ed DECIMAL(10,2), jywxcl INT, yqsc INT,
  edkyqcs INT, yqhedzgxz DECIMAL(10,2));
CREATE TABLE uf_jcl_kq_jqye (id INT AUTO_INCREMENT PRIMARY KEY, ry INT, jqid INT, sxrq VARCHAR(10), jzrq VARCHAR(10),
  yqsxrq VARCHAR(10), ed DECIMAL(10,2), syed DECIMAL(10,2), yqcs INT DEFAULT 0, formmodeid INT);

INSERT INTO hrmsubcompany VALUES (1, 'Head office', 0), (11, 'Branch', 1), (21, 'Plant', 11);
INSERT INTO hrmdepartment VALUES (1, 'Production', 21), (2, 'Sales', 11);
INSERT INTO hrmresource VALUES (31, 'Zhang', 1, 21), (34, 'Li', 1, 21), (35, 'Wang', 2, 11);
INSERT INTO workflow_bill VALUES (-101, 'uf_jcl_kq_jqed'), (-102, 'uf_jcl_kq_jqye');
INSERT INTO modeinfo VALUES (5, -101), (6, -102);

-- Every day of April and May 2024 for each employee: weekdays shift 1 (rqlx 0), weekends rqlx 1.
INSERT INTO uf_pbjg (ry, pbrq, bcxx, rqlx)
WITH RECURSIVE d (day) AS (SELECT DATE '2024-04-01' UNION ALL SELECT day + INTERVAL 1 DAY FROM d WHERE day < '2024-05-31')
SELECT r.id, DATE_FORMAT(d.day, '%Y-%m-%d'), IF(DAYOFWEEK(d.day) IN (1, 7), '', '1'), IF(DAYOFWEEK(d.day) IN (1, 7), 1, 0)
FROM d CROSS JOIN hrmresource r ORDER BY r.id, d.day;

INSERT INTO uf_jcl_kq_jqed (jb, ed, jywxcl, yqsc, edkyqcs, yqhedzgxz) VALUES
  (139, 5, 1, 3, 1, 3), (140, 10, 0, NULL, NULL, NULL), (141, 3, 2, NULL, NULL, NULL);
INSERT INTO uf_jcl_kq_jqye (ry, jqid, sxrq, jzrq, yqsxrq, ed, syed, yqcs, formmodeid) VALUES
  (31, 139, '2023-01-01', '2023-12-31', '2023-12-31', 5, 4, 0, 6),
  (34, 139, '2023-01-01', '2023-12-31', '2023-12-31', 5, 4, 0, 6),
  (31, 140, '2023-01-01', '2023-12-31', '2023-12-31', 10, 4, 0, 6),
  (34, 140, '2023-01-01', '2023-12-31', '2023-12-31', 10, 4, 0, 6);
