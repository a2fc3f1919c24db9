#!/usr/bin/env bash
# Installs MariaDB from Debian's packages where it is missing, starts it, creates the database
# and user of src/main/resources/weaver.properties, and loads db/schema.sql afresh.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v mysqld_safe >/dev/null; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe >/dev/null 2>&1 &)
  for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS ecology DEFAULT CHARACTER SET utf8mb4;
  CREATE USER IF NOT EXISTS 'ecology'@'localhost' IDENTIFIED BY 'ecology';
  CREATE USER IF NOT EXISTS 'ecology'@'127.0.0.1' IDENTIFIED BY 'ecology';
  GRANT ALL ON ecology.* TO 'ecology'@'localhost';
  GRANT ALL ON ecology.* TO 'ecology'@'127.0.0.1';"
mariadb ecology < schema.sql
echo "db: ecology loaded"
