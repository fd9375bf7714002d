-- Objects 1 (camera, Moscow time) and 3 (no name, no zone) are in set 100, object 2 (audio) in set 200.
INSERT INTO _objs VALUES (1, 'D', 'C', 'Cam 1'), (2, 'D', 'A', 'Mic 2'), (3, 'S', 'V', NULL);
INSERT INTO _obj_attr VALUES (1, 'TIME_ZONE', 'Europe/Moscow');
INSERT INTO _links VALUES (1, 100, 'D2S'), (3, 100, 'D2S'), (2, 200, 'D2S');
INSERT INTO eventstate VALUES (1, 'ack~Acknowledge~Ack it~comment;string;required;notes@close~Close~Close it'), (2, NULL);
INSERT INTO eventstatetag VALUES (1, 7), (2, 8);
INSERT INTO event VALUES
	(1, 1, 1, 10, 1, 0, 1, 'Motion can''t stop', 'n1', 'h1', 5, 'CAM_01', '2026-01-01 10:00:00', '2026-01-01 10:00:00', '2026-01-01 10:00:45', '2026-01-01 10:01:00'),
	(2, 2, 2, 20, 3, 0, 2, 'Audio 50% loud', NULL, NULL, 6, 'CAMX01', '2026-01-02 10:00:00', '2026-01-02 10:00:00', '2026-01-02 11:00:00', '2026-01-02 11:00:00'),
	(3, 3, 1, 30, 2, 0, 2, 'Disk full', 'n3', NULL, 7, NULL, '2026-01-03 10:00:00', '2026-01-03 09:00:00', '2026-01-03 12:00:00', '2026-01-03 12:00:00');
INSERT INTO eventwitness VALUES (1, 1), (1, 3), (2, 2), (3, 3);
INSERT INTO eventproperty VALUES (1, 'STAT_VL_RATE', '1:DC:512,1:DA:512'), (1, 'color', 'red'), (2, 'STAT_VL_RATE', '1:DC:256');
INSERT INTO event_emailer_snapshot VALUES (1, 1), (1, 2);
