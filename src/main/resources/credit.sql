CREATE TABLE account (username VARCHAR(50), password VARCHAR(50), token VARCHAR(50));
INSERT INTO account VALUES ('test', 'test', '123456');

CREATE TABLE shfr_meta (jgdm VARCHAR(20), jgmc VARCHAR(100));
INSERT INTO shfr_meta VALUES ('J001', '信用评级一所'), ('J002', '信用评级二所');

CREATE TABLE shfr_xyda (qymc VARCHAR(100), zzjgdm VARCHAR(20), tyshxydm VARCHAR(30), xydj VARCHAR(10), jgdm VARCHAR(20));
INSERT INTO shfr_xyda VALUES ('甲公司', '10000001X', '91320000100000001X', 'AAA', 'J001'),
	('乙公司', '20000002X', '91320000200000002X', 'BB', 'J002');

CREATE TABLE shfr_xysc (qymc VARCHAR(100), zzjgdm VARCHAR(20), tyshxydm VARCHAR(30), cfnr VARCHAR(200), cfrq VARCHAR(10));
INSERT INTO shfr_xysc VALUES ('甲公司', '10000001X', '91320000100000001X', '罚款五千元', '2025-03-01'),
	('乙公司', '20000002X', '91320000200000002X', '警告', '2025-06-15');

CREATE TABLE shfr_ztbs (qymc VARCHAR(100), zzjgdm VARCHAR(20), tyshxydm VARCHAR(30), blxw VARCHAR(200), rdrq VARCHAR(10));
INSERT INTO shfr_ztbs VALUES ('乙公司', '20000002X', '91320000200000002X', '串通投标', '2025-01-10'),
	('乙公司', '20000002X', '91320000200000002X', '虚假材料', '2025-08-20'),
	('甲公司', '10000001X', '91320000100000001X', '无故弃标', '2024-11-05');
